/*
 * Bundles every setting needed to launch a session into one value with no behaviour of its own:
 * server endpoints, interaction and entry type, per-transport flags, TLS options, notification and
 * UI overrides, and permission prompts.
 */
package com.zennotor.vcc.android.launcher

import com.zennotor.vcc.android.encryption.IEncryption
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Kotlin generates equals, hashCode, toString, copy and componentN from all these properties in
 * declaration order, so reordering or inserting parameters changes positional destructuring and
 * positional constructor calls. Every property is a read-only val, but the cookieHashMap contents
 * can still be changed through its reference.
 */
data class LivebankConfiguration(
        val libVersion: String,
        val serverAddress: String,
        val serverWebSocketAddress: String,
        val interactionType: InteractionType,
        val entryType: String,
        val subjectId: String,
        val initParams: String?,
        val onlyTests: Boolean,
        val tryTcp: Boolean,
        val cvcSessionKey: String,
        val brokenTcp: Boolean,
        val brokenWebSocket: Boolean,
        val brokenHttpPolling: Boolean,
        val brokenWebrtcUdp: Boolean,
        val brokenWebrtcTls: Boolean,
        val brokenWebrtcTcp: Boolean,
        val cookieHashMap: HashMap<String, String>?,
        val encryption: IEncryption?,
        val userHash: String?,
        val allowNotification: Boolean?,
        val notificationConfiguration: NotificationConfiguration?,
        val webId: String?,
        val isAllowTrustAllCerts: Boolean,
        val isForceTls12: Boolean,
        val isSslPinningEnabled: Boolean,
        val estimatedWaitingTime: Long,
        val marketingAgreementFlag: Boolean,
        val webRtcDisabledManually: Boolean,
        val useContinuousChatModel: Boolean,
        val aliveSessionServiceActive: Boolean,
        val overrideServerLogFlag: Boolean,
        val logTraceEnabledFlag: Boolean,
        val isBackButtonVisible: Boolean,
        val overrideToolbarTextValue: String?,
        val overridePdfSigningEnabled: Boolean,
        val askMicrophonePermissionDuringVerification: Boolean,
        val askCameraPermissionDuringVerification: Boolean
)
