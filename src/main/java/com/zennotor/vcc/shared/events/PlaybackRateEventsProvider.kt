/*
 * Exposes audio and video playback quality changes as two observable streams, one for low playback
 * rate events and one for good playback rate events.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent

interface PlaybackRateEventsProvider {

    val lowAudioVideoPlaybackRateEventStream: Observable<LowAudioVideoPlaybackRateEvent>
    val goodAudioVideoPlaybackRateEventStream: Observable<GoodAudioVideoPlaybackRateEvent>
}
