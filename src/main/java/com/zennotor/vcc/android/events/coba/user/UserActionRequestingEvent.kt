/*
 * A serializable event pairs one of four user-action checks with the timestamp at which it was
 * requested.
 */
package com.zennotor.vcc.android.events.coba.user

import java.io.Serializable

data class UserActionRequestingEvent(
        val userAction: USER_ACTION,
        val actionTimestamp:  Long
): Serializable {
    enum class USER_ACTION {
        WIFI_CHECK,
        MICROPHONE_PERMISSION_CHECK,
        AUDIO_UPGRADE_CHECK,
        VIDEO_UPGRADE_CHECK
    }
    /**
     * Outcomes are not stored here; UserActionResponseEvent carries them.
     */
    enum class USER_ACTION_RESULT {
        POSITIVE,
        NEGATIVE,
        NULL
    }

}
