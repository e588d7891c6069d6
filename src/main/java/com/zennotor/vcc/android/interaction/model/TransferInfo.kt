/*
 * Describes a transfer to a new interaction: its InteractionType, a subject id and whether audio
 * and video are requested. All four are constructor properties, so equality, hashCode and copy use
 * every field.
 */
package com.zennotor.vcc.android.interaction.model

import com.zennotor.vcc.android.rest.InteractionType
import strings.StringDecoder
import unnamed.StringBuilderFactory

data class TransferInfo(val newInteractionType: InteractionType, val subjectId: String,
                        val withAudio: Boolean, val withVideo: Boolean) {
    /**
     * Alternates decoded labels with each field in declaration order.
     */
    override fun toString(): String {
        return StringBuilderFactory.appendAndBuild(
            StringBuilderFactory.newBuilder(StringDecoder.decode(37610))
                .append(newInteractionType)
                .append(StringDecoder.decode(37611))
                .append(subjectId)
                .append(StringDecoder.decode(37612))
                .append(withAudio)
                .append(StringDecoder.decode(37613)),
            withVideo,
            StringDecoder.decode(37614)
        )
    }
}
