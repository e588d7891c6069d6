/*
 * Exposes online legitimation events as a reactive Observable stream for subscribers.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent

interface OnlineLegitimationEventHandler {
	val onlineLegitimationEventStream: Observable<OnlineLegitimationEvent>
}
