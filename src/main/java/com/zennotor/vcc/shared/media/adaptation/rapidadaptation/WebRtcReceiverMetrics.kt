package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * The WebRTC metrics of the receiver side of the connection.
 */
interface WebRtcReceiverMetrics : WebRtcMetrics
