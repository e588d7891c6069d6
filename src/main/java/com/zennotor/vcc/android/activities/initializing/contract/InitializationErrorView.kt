/*
 * Initialization view that shows why initialization failed, taking the reason from a
 * LivebankErrorEvent, and reports user actions through the nullable interactionViewCallback.
 */
package com.zennotor.vcc.android.activities.initializing.contract

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent

interface InitializationErrorView : InitializationView {
    var interactionViewCallback: InitializationErrorViewListener?

    fun setErrorReasonText(event: LivebankErrorEvent)
}
