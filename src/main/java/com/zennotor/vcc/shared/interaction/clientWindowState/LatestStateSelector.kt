package com.zennotor.vcc.shared.interaction.clientWindowState

import com.ailleron.reactivex.functions.Function

// A buffered Resumed state wins over later states; otherwise the latest state is used
internal object LatestStateSelector :
    Function<List<ClientAppStateModel>, ClientAppStateModel> {
    /**
     * Only the first element is checked for Resumed, and an empty buffer would throw.
     */
    override fun apply(t: List<ClientAppStateModel>): ClientAppStateModel =
        if (t.first() === LivebankAppRunningState.Resumed) t.first() else t.last()
}
