/*
 * Callback through which every initialization failure arrives as one error event.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent

interface InitializingErrorListener {

    fun onInitializingError(event: LivebankErrorEvent)

}
