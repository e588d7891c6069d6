/*
 * Holds one immutable snapshot of the video call screen: microphone, speakerphone and camera
 * flags, call length in seconds, chat and upload indicators, and which of the three video views
 * are shown. The defaults describe a fresh screen where only the consultant host view is visible.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import vfhrx.u

data class VideoViewState(
        override val microphoneEnabled: Boolean = false,
        override val speakerphoneEnabled: Boolean = false,
        override val cameraEnabled: Boolean = false,
        override val callDurationS: Long = 0,
        override val newChatMessage: Boolean = false,
        override val uploadRequest: Boolean = false,
        override val consultantHostViewVisible: Boolean = true,
        override val consultantGuestViewVisible: Boolean = false,
        override val clientViewVisible: Boolean = false
) : BaseVideoViewState {

    /**
     * Builds the text by putting the result of u.a for a fixed number before each field value, in
     * declaration order, and one more u.a result after the last field.
     */
    override fun toString(): String {
        return StringBuilder()
                .append(u.a(3379))
                .append(microphoneEnabled)
                .append(u.a(3380))
                .append(speakerphoneEnabled)
                .append(u.a(3381))
                .append(cameraEnabled)
                .append(u.a(3382))
                .append(callDurationS)
                .append(u.a(3383))
                .append(newChatMessage)
                .append(u.a(3384))
                .append(uploadRequest)
                .append(u.a(3385))
                .append(consultantHostViewVisible)
                .append(u.a(3386))
                .append(consultantGuestViewVisible)
                .append(u.a(3387))
                .append(clientViewVisible)
                .append(u.a(3388))
                .toString()
    }

}
