/*
 * Callbacks that end a technical verification: either the throwable that stopped it, or the list
 * of technical problems found together with the network diagnostic results.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem

interface TechnicalVerificationListener {

    fun onTechnicalVerificationError(throwable: Throwable)

    fun onTechnicalVerificationFinished(technicalProblems: List<TechnicalProblem>,
                                        networkDiagnosticResults: NetworkDiagnosticResults)

}
