// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays the beep of a successful scan, when a sound is set. */
public class ScanSoundPlayer {
    private final Context context;
    private final int soundResId;

    public ScanSoundPlayer(Context context, int soundResId) {
        this.context = context;
        this.soundResId = soundResId;
    }

    public void play() {
        if (soundResId == 0) return;
        MediaPlayer player = MediaPlayer.create(context, soundResId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
