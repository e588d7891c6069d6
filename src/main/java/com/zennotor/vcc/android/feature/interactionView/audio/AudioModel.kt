package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Everything the audio interactor emits; the mapper turns each kind into a change of the view state.
 */
interface AudioModel : Model
