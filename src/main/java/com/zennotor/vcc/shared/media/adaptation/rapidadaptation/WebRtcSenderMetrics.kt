package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * The WebRTC metrics of the sender side of the connection.
 */
interface WebRtcSenderMetrics : WebRtcMetrics
