package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Everything the chat interactor emits; the mapper turns each kind into a change of the view state.
 */
interface ChatModel : Model
