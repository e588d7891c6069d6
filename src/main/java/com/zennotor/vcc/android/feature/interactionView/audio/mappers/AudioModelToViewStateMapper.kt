/*
 * Contract for turning one audio model event into the next view state of a given audio view-state
 * type.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.mappers

import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState

interface AudioModelToViewStateMapper<VS : BaseAudioViewState> {
    fun map(currentViewState: VS, model: AudioModel): VS
}
