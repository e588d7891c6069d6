/*
 * Carries a SendFileStartedDTO plus optional CallbackMetaData, which is null when omitted.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.shared.events.CallbackMetaData

class SendFileStartedDtoEvent(val dto: SendFileStartedDTO, val callbackMetaData: CallbackMetaData? = null)
