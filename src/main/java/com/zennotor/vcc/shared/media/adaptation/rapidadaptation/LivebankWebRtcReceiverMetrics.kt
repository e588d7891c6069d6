/*
 * Injectable singleton for the receiver side, taking all of its behaviour from
 * LivebankWebRtcMetrics.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
internal class LivebankWebRtcReceiverMetrics @Inject constructor(

) : LivebankWebRtcMetrics(), WebRtcReceiverMetrics
