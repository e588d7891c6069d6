/*
 * Contract for aligning this party's clock with the server, reporting success through a Single.
 */
package com.zennotor.vcc.shared.communication.timeSynchronization

import com.ailleron.reactivex.Single

interface TimeSynchronizer {
    fun computeRoundtripDelayAndSendSynchronizationInfo(): Single<Boolean>
}
