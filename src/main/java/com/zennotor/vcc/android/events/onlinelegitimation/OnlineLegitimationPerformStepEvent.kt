/*
 * Carries a step DTO in an event whose base class gets the perform-step type.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO

data class OnlineLegitimationPerformStepEvent(val stepDTO: PerformOnlineLegitimationStepDTO) : GsbOnlineLegitimationEvent(GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_PERFORM_STEP)
