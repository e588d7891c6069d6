/*
 * Carries a terms DTO in an event tagged with the base class's send-terms-to-client type.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.ShowTermsDto

data class OnlineLegitimationTermsAndConditionsEvent(val showTermsDto: ShowTermsDto) : GsbOnlineLegitimationEvent(GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_SEND_TERMS_TO_CLIENT)
