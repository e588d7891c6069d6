/*
 * Event carrying both the set of technical problems found and the network diagnostic results from
 * a verification.
 */
package com.zennotor.vcc.android.events.technicalverification

import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem

data class TechnicalVerificationPassedEvent(
    val technicalProblems: Set<TechnicalProblem>,
    val testResult : NetworkDiagnosticResults
)
