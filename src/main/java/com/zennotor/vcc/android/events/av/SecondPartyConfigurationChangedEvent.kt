/*
 * Data class exposing four read-only views of a private ConfigurationSummaryDto. Each getter reads
 * the wrapped object on every access, and equality depends only on that object.
 */
package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.android.rest.ConfigurationSummaryDto
import unnamed.StringBuilderFactory
import strings.StringDecoder

data class SecondPartyConfigurationChangedEvent(private val config: ConfigurationSummaryDto) {
    /**
     * The types of the two changed-state properties are inferred from the dto.
     */
    val changedMicrophoneState
        get() = config.changedMicrophoneState

    val changedCameraState
        get() = config.changedCameraState

    val isMicrophoneActive: Boolean
        get() = config.isMicrophoneActive

    val isCameraActive: Boolean
        get() = config.isCameraActive


    override fun toString(): String {
        // The text embeds the whole config between two decoded fragments.
        return StringBuilderFactory.create(StringDecoder.decode(18460)).append(config).append(StringDecoder.decode(18461)).toString()
    }
}
