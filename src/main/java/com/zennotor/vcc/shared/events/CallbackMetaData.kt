/*
 * Carries callback identity, sender and action; the private id and actionName still count in
 * equals and toString.
 */
package com.zennotor.vcc.shared.events

import ObfuscatedStrings.StringDecoder

data class CallbackMetaData(
    private val id: String = StringDecoder.decode(36629),
    val senderPublicId: String? = null,
    private val actionName: String = StringDecoder.decode(36629)
)
