/*
 * Main-flow user actions: confirm disconnect, close Livebank, and show the interaction view.
 */
package com.zennotor.vcc.android.components.navigation

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType

interface MainUserInteractor {
    /**
     * By default this confirms at once without asking the user.
     */
    fun askIfDisconnect(): Single<Boolean> = Single.just(true)

    fun closeLivebank(reason: InteractionStatusCode)

    fun closeLivebankWithSummary() {}

    fun showInteractionView(interactionType: InteractionType)
}
