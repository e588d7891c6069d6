/*
 * Groups the events of the online legitimation flow as nested subclasses of one abstract base.
 * Steps with no payload are plain classes. Steps that carry a server DTO are data classes, each
 * wrapping exactly one value. Every subclass calls the base constructor with no arguments, so the
 * hint model starts null and can only be attached later through its mutable property.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OlpHintModel
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.DocumentSecurityVerificationResultLog
import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.ShowTermsDto

/**
 * The base is abstract rather than sealed, so a when over these events needs an else branch.
 * hintModel sits outside every data class constructor, so equals, hashCode and copy ignore it.
 */
abstract class OnlineLegitimationEvent(var hintModel: OlpHintModel? = null) {

    /**
     * Events with no payload keep identity equality, so two separately created instances are never
     * equal.
     */
    class OnlineLegitimationBeginProcess : OnlineLegitimationEvent()

    data class OnlineLegitimationPerformStepEvent(val stepDTO: PerformOnlineLegitimationStepDTO) : OnlineLegitimationEvent()

    class OnlineLegitimationPermissionRequest : OnlineLegitimationEvent()

    class OnlineLegitimationUserDecision : OnlineLegitimationEvent()

    class OnlineLegitimationPhotoTake : OnlineLegitimationEvent()

    class OnlineLegitimationPhotoCancel : OnlineLegitimationEvent()

    class OnlineLegitimationBeginTransferProcess : OnlineLegitimationEvent()

    class OnlineLegitimationSwitchCameras : OnlineLegitimationEvent()

    class OnlineLegitimationTermDataSend : OnlineLegitimationEvent()

    class ClientAgreementToAbortOlpWithTransfer : OnlineLegitimationEvent()

    data class OnlineLegitimationClientDataEvent(val clientDataDto: OnlineLegitimationConfirmDataDto) : OnlineLegitimationEvent()

    data class OnlineLegitimationFinishedEvent(val finishedDTO: FinishOnlineLegitimationProcessDTO) : OnlineLegitimationEvent()

    data class OnlineLegitimationTermsAndConditionsEvent(val showTermsDto: ShowTermsDto) : OnlineLegitimationEvent()

    data class OnlineLegitimationTransferUserDataEvent(val abortOlpMoneyTransferDTO: AbortOlpMoneyTransferDTO) : OnlineLegitimationEvent()

    data class OnlineLegitimationDocumentVerified(val document: DocumentSecurityVerificationResultLog) : OnlineLegitimationEvent()
}
