/*
 * User decisions asked for during initialization, each delivered asynchronously as a Single:
 * whether to change interaction type, join an existing interaction, or continue after technical
 * verification.
 */
package com.zennotor.vcc.android.components.navigation

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision

interface InitializationUserInteractor {
    fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision>

    fun shouldConnectToExistingInteraction(): Single<Boolean>

    fun shouldInitializationContinueAfterTechnicalVerification(
        technicalVerificationResults: TechnicalVerificationResults
    ): Single<Boolean>
}
