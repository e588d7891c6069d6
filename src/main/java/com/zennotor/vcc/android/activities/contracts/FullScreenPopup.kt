/*
 * Declares a full-screen popup contract: an initialize hook, plus a message with a required
 * positive button and action and an optional negative pair.
 */
package com.zennotor.vcc.android.activities.contracts

import com.zennotor.util.Action0
import com.zennotor.vcc.android.architecture.LegacyView

interface FullScreenPopup : LegacyView {
    fun initialize()

    fun show(message: CharSequence,
             positiveText: CharSequence,
             positiveAction: Action0,
             negativeText: CharSequence? = null,
             negativeAction: Action0? = null)

    /**
     * Same as the Action0 overload but takes Kotlin lambdas; both default the negative text and
     * action to null.
     */
    fun show(message: CharSequence,
             positiveText: CharSequence,
             positiveAction: () -> Unit,
             negativeText: CharSequence? = null,
             negativeAction: (() -> Unit)? = null)
}
