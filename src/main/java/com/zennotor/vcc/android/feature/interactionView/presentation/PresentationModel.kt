package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Everything the presentation interactor emits; the mapper turns each kind into a change of the view state.
 */
interface PresentationModel : Model
