/*
 * Combines the playing and recording contracts and adds a mutable service state for consultant
 * host audio, consultant guest audio and client audio.
 */
package com.zennotor.vcc.android.components.audio

import com.zennotor.vcc.android.business.ServicesState

interface AudioComponent : AudioPlayingComponent, AudioRecordingComponent {
    var consultantHostAudioState: ServicesState
    var consultantGuestAudioState: ServicesState
    var clientAudioState: ServicesState
}
