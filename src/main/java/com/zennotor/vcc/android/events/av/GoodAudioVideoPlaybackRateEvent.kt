package com.zennotor.vcc.android.events.av

/**
 * Published when audio and video play back at a good rate again.
 */
class GoodAudioVideoPlaybackRateEvent
