package unnamed;

import androidx.core.view.ViewCompat;

import com.veldenia.smma.view.EnrollView;

public class EnrollPollRunnable implements Runnable {
    public final EnrollView view;
    public int attempts;

    public EnrollPollRunnable(EnrollView view) {
        this.view = view;
        attempts = 0;
    }

    @Override
    public void run() {
        // Attempts count from 1. The runnable reposts itself every 2.5 s only while the view is
        // attached and setModePrompt returns true for this count.
        ++this.attempts;
        if (ViewCompat.isAttachedToWindow(this.view) && this.view.setModePrompt(this.attempts)) {
            this.view.postDelayed(this, 2500L);
        }

    }
}
