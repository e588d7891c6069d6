package com.zennotor.vcc.android.view.chat.delegates

import strings.StringDecoder

/**
 * Null in the source; it holds a key only once the decoder has run.
 */
@JvmField
val SYSTEM_MESSAGE_HEADER_KEY: String? = null

@JvmField
val SYSTEM_MESSAGE_TYPING_KEY: String? = null

// The string decoder writes the key values into the fields above when this file's class is loaded.
private val keysDecoded = StringDecoder.decodeFields(object {}.javaClass.enclosingClass, 2165)
