/*
 * A top-level class, distinct from the nested event of the same name, that carries the finish DTO
 * under type ONLINE_LEGITIMATION_FINISHED_PROCESS.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO

data class OnlineLegitimationFinishedEvent(val finishedDTO: FinishOnlineLegitimationProcessDTO) : GsbOnlineLegitimationEvent(GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_FINISHED_PROCESS)
