/*
 * Groups the network diagnostic results with the list of technical problems found by a technical
 * verification.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification

import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem

data class TechnicalVerificationResults(
    val networkDiagnosticResults: NetworkDiagnosticResults,
    val technicalProblems: List<TechnicalProblem>
)
