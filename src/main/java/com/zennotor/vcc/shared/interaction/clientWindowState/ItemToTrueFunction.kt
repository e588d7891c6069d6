/*
 * Maps any client app state to true, discarding the state itself so only the emission's timing
 * remains.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.ailleron.reactivex.functions.Function

internal object ItemToTrueFunction : Function<ClientAppStateModel, Boolean> {
    override fun apply(t: ClientAppStateModel): Boolean = true
}
