package com.zennotor.vcc.android.components.audio.callbacks

/**
 * Both audio callbacks in one: the consultant's audio playing and the client's audio recording.
 */
interface AudioListener : AudioPlayingListener, AudioRecordingListener
