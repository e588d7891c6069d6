/*
 * Carries an OnlineLegitimationConfirmDataDto and always reports
 * ONLINE_LEGITIMATION_SHARED_USER_DATA as its type.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto

/**
 * The generated equality uses only clientDataDto, since type lives in the base class.
 */
data class OnlineLegitimationClientDataEvent(val clientDataDto: OnlineLegitimationConfirmDataDto) : GsbOnlineLegitimationEvent(GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_SHARED_USER_DATA)
