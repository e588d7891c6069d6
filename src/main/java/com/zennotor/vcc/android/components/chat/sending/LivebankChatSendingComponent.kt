package com.zennotor.vcc.android.components.chat.sending

import vfhrx.u

// Resolved against this file's facade class, which Kotlin code cannot name directly
@JvmField
val SYSTEM_AUTHOR_NAME: String = u.a(
    Class.forName("com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponentKt"), 1726)
