/*
 * Aligns this party's clock with the server in two requests. The first sends the local tick and
 * gets back the server's arrival and send ticks. The helper combines these with a fresh local tick
 * into an offset. The offset is then sent, and the reply sets the zero hour on the interaction's
 * time provider.
 */
package com.zennotor.vcc.shared.communication.timeSynchronization

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.helpers.TickHelper
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService
import com.zennotor.vcc.shared.helpers.TimeSynchronizationHelper
import com.zennotor.vcc.shared.interaction.IInteractionObject
import vfhrx.u

@Singleton
class LivebankTimeSynchronizer @Inject constructor(
        val timeSynchronizationService: ITimeSynchronizationService,
        val interactionObject: IInteractionObject) :
        TimeSynchronizer {

    /**
     * Keeps the local send tick beside the server reply, so both are at hand when the offset is
     * computed.
     */
    data class ComputeRoundtripDelayResponseWithTimestamp(val requestSendTimestamp: Long, val dto: ComputeRoundtripDelayResponse)

    private fun computeRoundtripDelay(): Single<ComputeRoundtripDelayResponseWithTimestamp> {
        /**
         * This tick is taken when the method is called, not when the Single is subscribed, so a
         * delayed subscription widens the measured interval.
         */
        val currentTick = TickHelper.getCurrentTick()
        val request = ComputeRoundtripDelayRequest()
        request.requestSendTimeTicks = currentTick

        return Single.create { emitter ->
            if (emitter.isDisposed) return@create

            timeSynchronizationService.computeRoundtripDelay(request,
                    { response ->
                        emitter.onSuccess(ComputeRoundtripDelayResponseWithTimestamp(currentTick, response))
                    },
                    { error ->
                        Timber.e(error, u.a(51021))
                        emitter.onError(error)
                    }
            )
        }
    }

    private fun getSynchronizationInfoRequest(delayResponseWithResponse: ComputeRoundtripDelayResponseWithTimestamp): SendSynchronizationInfoRequest {
        val synchronizationHelper = TimeSynchronizationHelper()
        // This fourth timestamp is taken when the follow-up request is built inside flatMap, right
        // after the first reply arrives.
        val partySendTimeTicks = TickHelper.getCurrentTick()

        // The arguments follow the exchange order: local send, server arrival, server send, then
        // the local tick just taken. Reordering them changes the offset.
        val ticksOffset = synchronizationHelper.computeOffset(
                delayResponseWithResponse.requestSendTimestamp,
                delayResponseWithResponse.dto.requestArrivalTimeTicks,
                delayResponseWithResponse.dto.responseSendTimeTicks,
                partySendTimeTicks)

        val request = SendSynchronizationInfoRequest()
        request.ticksOffset = ticksOffset

        return request
    }

    private fun sendSynchronizationInfo(delayResponseWithResponse: ComputeRoundtripDelayResponseWithTimestamp): Single<Boolean> {
        val request = getSynchronizationInfoRequest(delayResponseWithResponse)
        return Single.create { emitter ->
            if (emitter.isDisposed) return@create

            timeSynchronizationService.sendSynchronizationInfo(request,
                    { response ->
                        interactionObject.timeProvider.setZeroHour(response.partyZeroHourTicks)
                        emitter.onSuccess(true)
                    },
                    { error ->
                        emitter.onError(error)
                        Timber.e(error, u.a(22393))
                    }
            )
        }
    }

    override fun computeRoundtripDelayAndSendSynchronizationInfo(): Single<Boolean> {
        // flatMap starts the second request only after the first succeeds. An error from either
        // step ends the chain with that error.
        return computeRoundtripDelay().flatMap { sendSynchronizationInfo(it) }
    }

}
