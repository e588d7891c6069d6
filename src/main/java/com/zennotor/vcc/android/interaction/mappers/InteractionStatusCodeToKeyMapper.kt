/*
 * Translates each interaction status code into the resource key used to look up its text, through
 * a single when expression in a stateless object. Codes without their own branch resolve to the
 * generic mobile technical-disconnection key, so the function returns a key for any input.
 */
package com.zennotor.vcc.android.interaction.mappers

import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys

/**
 * Mapper provides resource keys for interaction status codes
 */
object InteractionStatusCodeToKeyMapper {

    /**
     * Gets resource key assinged to given interaction status code
     * @param interactionStatusCode source code to map
     */
    fun mapToKey(interactionStatusCode: InteractionStatusCode) = when (interactionStatusCode) {
        // Most branches map a code to the key with the same name. A new status code needs its own
        // branch here only if it needs its own text; otherwise it falls through to the else
        // fallback.
        InteractionStatusCode.Agent_Bussy -> InteractionStatusCodeKeys.Agent_Bussy
        InteractionStatusCode.Agent_Error -> InteractionStatusCodeKeys.Agent_Error
        InteractionStatusCode.Disconnected_ClientForced -> InteractionStatusCodeKeys.Disconnected_ClientForced
        InteractionStatusCode.Disconnected_ClientInactivity -> InteractionStatusCodeKeys.Disconnected_ClientInactivity
        InteractionStatusCode.Disconnected_Consultant -> InteractionStatusCodeKeys.Disconnected_Consultant
        InteractionStatusCode.Disconnected_ConsultantInactivity -> InteractionStatusCodeKeys.Disconnected_ConsultantInactivity
        InteractionStatusCode.Disconnected_MSLimit -> InteractionStatusCodeKeys.Disconnected_MSLimit
        // Unlike the branches around it, this code maps to a key with a Mobile prefix rather than
        // to the key with the same name.
        InteractionStatusCode.Disconnected_SecondInteraction -> InteractionStatusCodeKeys.Disconnected_MobileSecondInteraction
        InteractionStatusCode.Disconnected_SessionExpiration -> InteractionStatusCodeKeys.Disconnected_SessionExpiration
        InteractionStatusCode.Disconnected_SourceInteractionDisconnected -> InteractionStatusCodeKeys.Disconnected_SourceInteractionDisconnected
        InteractionStatusCode.Disconnected_Technical -> InteractionStatusCodeKeys.Disconnected_Technical
        InteractionStatusCode.Disconnected_Timeout -> InteractionStatusCodeKeys.Disconnected_Timeout
        InteractionStatusCode.Initialization_Failed -> InteractionStatusCodeKeys.Initialization_Failed
        InteractionStatusCode.InvitationCallAfterReservedTime -> InteractionStatusCodeKeys.InvitationCallAfterReservedTime
        InteractionStatusCode.InvitationCallAlreadyEstablished -> InteractionStatusCodeKeys.InvitationCallAlreadyEstablished
        InteractionStatusCode.InvitationCallBeforeReservedTime -> InteractionStatusCodeKeys.InvitationCallBeforeReservedTime
        InteractionStatusCode.InvitationInvalidToken -> InteractionStatusCodeKeys.InvitationInvalidToken
        InteractionStatusCode.RoutingConsultantUnavailable -> InteractionStatusCodeKeys.RoutingConsultantUnavailable
        // The else branch after this line catches every remaining code, including any added to the
        // enum later, and returns Mobile_Disconnected_Technical. For example, a code with no
        // branch above yields that key rather than an error.
        InteractionStatusCode.Waiting_Default -> InteractionStatusCodeKeys.Waiting_Default
        else -> InteractionStatusCodeKeys.Mobile_Disconnected_Technical
    }
}
