/*
 * Declares the broadcast action and extra-key names as JvmField top-level vals, which Java sees as
 * static fields of the file class named by JvmName.
 */
@file:JvmName("LivebankDefaultExternalAppCommunicationApiKt")

package com.zennotor.vcc.android.communication

import vfhrx.u

// The values of these keys are filled in by the string decoder when this class is loaded.
@JvmField
val INCOMING_INTENT_TERMINATION_KEY: String? = null

@JvmField
val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_BOOL_PAYLOAD_KEY_LEGACY: String? = null

@JvmField
val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_ERROR_KEY: String? = null

@JvmField
val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_KEY_LEGACY: String? = null

@JvmField
val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_OK_KEY: String? = null

@JvmField
val OUTGOING_INTENT_LIVEBANK_HIDDEN: String? = null

@JvmField
val OUTGOING_INTENT_LIVEBANK_NEW_AGENT_MESSAGE: String? = null

@JvmField
val OUTGOING_INTENT_USER_ACTIVITY_BOOL_PAYLOAD_KEY: String? = null

@JvmField
val OUTGOING_INTENT_USER_ACTIVITY_KEY: String? = null

/**
 * This call runs once while the file class is initialized, after the vals above are set to null,
 * because top-level initializers run in declaration order.
 */
private val stringsDecoded = u.a(
    Class.forName("com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApiKt"),
    957
)
