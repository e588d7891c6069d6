package com.zennotor.vcc.android.events.device

/**
 * Published when the audio output switched (speaker, earpiece, headphones).
 */
class AudioOutputChangedEvent
