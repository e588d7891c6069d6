/*
 * Exposes NEWLINE_CHAR, built from the key sendUserChatMessage substitutes.
 */
package com.zennotor.vcc.android.components.chat

import vfhrx.u

/**
 * JvmField lets Java read it as a static field without a getter.
 */
@JvmField
val NEWLINE_CHAR: String = u.a(53168)
