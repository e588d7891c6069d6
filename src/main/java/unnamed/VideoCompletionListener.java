/*
 * Restarts the fragment's video view whenever playback completes, so the clip plays in a loop. The
 * videoView field must be set before completion fires.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.Tutorial_Fragment_20;

import android.media.MediaPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Tutorial_Fragment_20 fragment;

    public VideoCompletionListener(Tutorial_Fragment_20 tutorialFragment) {
        this.fragment = tutorialFragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.fragment.videoView.start();
    }
}
