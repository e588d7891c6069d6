package com.zennotor.vcc.android.activities.initializing.contract

/**
 * Receives the actions of the initialization error view.
 */
interface InitializationErrorViewListener {
    fun onInitializationErrorViewCloseClicked()
}
