/*
 * Collects rapid-adaptation metrics of several kinds through push calls and uploads them together
 * through sendStatistics, whose Single carries the outcome of the upload.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.ailleron.reactivex.Single

interface IRapidAdaptationStatistics {
    fun sendStatistics(): Single<Boolean>

    fun pushVideoQualityMetrics(videoQualityMetrics: VideoQualityMetrics)

    fun pushAudioQualityMetrics(audioQualityMetrics: AudioQualityMetrics)

    fun pushTransportQualityMetrics(transportQualityMetrics: TransportQualityMetrics)

    fun pushPerformanceMetrics(performanceMetrics: PerformanceMetrics)

    fun pushHistogram(entry: Histogram)

    fun pushWebrtcSenderMetrics(webRtcSenderMetrics: WebRtcSenderMetrics)

    fun pushWebrtcReceiverMetrics(webRtcReceiverMetrics: WebRtcReceiverMetrics)
}
