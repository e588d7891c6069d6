package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Everything the video interactor emits; the mapper turns each kind into a change of the view state.
 */
interface VideoModel : Model
