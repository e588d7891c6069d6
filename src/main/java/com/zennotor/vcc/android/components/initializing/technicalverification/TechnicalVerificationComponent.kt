/*
 * Contract for the technical check run before an interaction: callers start it as a Single
 * yielding results and problems. They can poll its running and finished state or the last
 * diagnostic results, and register listeners for completion and for results being ready.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.initializing.callbacks.TechnicalVerificationListener
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

interface TechnicalVerificationComponent {

    fun isTechnicalVerificationRunning(): Boolean

    val networkDiagnosticResult: NetworkDiagnosticResults?

    fun isTechnicalVerificationFinished(): Boolean

    fun attachNetworkResultsReadyListener(technicalVerificationFinishedListener: ((NetworkDiagnosticResults) -> Unit))

    fun attachTechnicalVerificationListener(listener: TechnicalVerificationListener)

    fun detachTechnicalVerificationListener(listener: TechnicalVerificationListener)

    fun startTechnicalVerification(): Single<TechnicalVerificationResults>
}
