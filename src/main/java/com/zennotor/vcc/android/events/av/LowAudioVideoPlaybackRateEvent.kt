package com.zennotor.vcc.android.events.av

/**
 * Published when audio and video play back too slowly.
 */
class LowAudioVideoPlaybackRateEvent
