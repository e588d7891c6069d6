package com.microblink.fragment.overlay.documentcapture.detectionui.capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import androidx.annotation.UiThread;

import ObfuscatedStrings.StringDecoder;

/**
 * An object that manages {@link CaptureButtonView} animations and changes that go
 * alongside them.
 */
public final class CaptureButtonManager {

    public CaptureButtonView mView;

    public ObjectAnimator mStartAngleAnimator;
    public ObjectAnimator mSweepAngleAnimator;

    /**
     * Used to trigger the corresponding view to redraw itself whenever the
     * animation value update is received
     */
    public ValueAnimator.AnimatorUpdateListener mUpdateListener =
        new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mView.invalidate();
            }
        };

    public interface EndAnimationListener {

        void onAnimationEnd();
    }

    /**
     * Construct from provided {@link CaptureButtonView}
     *
     * @param view the {@link CaptureButtonView} instance
     */
    public CaptureButtonManager(CaptureButtonView view) {
        mView = view;

        // setup spinner animation
        mStartAngleAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(35186), 270, 630);
        mStartAngleAnimator.setDuration(1000);
        mStartAngleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mStartAngleAnimator.addUpdateListener(mUpdateListener);

        mSweepAngleAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(35187), 90, 360);
        mSweepAngleAnimator.setDuration(500);
        mSweepAngleAnimator.addUpdateListener(mUpdateListener);
    }

    /**
     * Starts the spinner animation. Repeats the animation until
     * {@link #cancelSpinnerAnimation(EndAnimationListener)} is called.
     */
    @UiThread
    public void startSpinnerAnimation() {
        // Drops any repeat listener left by an earlier cancel. Without this, a pending cancel
        // would stop the new spinner at its first repeat.
        mStartAngleAnimator.removeAllListeners();

        // set sweep angle to constant 90 degrees
        mView.setSpinnerSweepAngle(90);

        mStartAngleAnimator.start();
    }

    /**
     * Stops the spinner animation.
     */
    @UiThread
    public void cancelSpinnerAnimation(final EndAnimationListener listener) {
        // When neither animator is running, the listener is called synchronously and nothing is
        // animated.
        if (!mStartAngleAnimator.isRunning() && !mSweepAngleAnimator.isRunning()) {
            listener.onAnimationEnd();
            return;
        }

        // The callback waits for the next repeat, when the start angle is back at 270 (630 equals
        // 270 mod 360), so the grow-to-full-circle step always begins from the same point. This
        // can take up to one 1000 ms cycle.
        mStartAngleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                mStartAngleAnimator.cancel();

                // Only the latest cancel's listener is notified when the sweep ends. Earlier end
                // listeners on the sweep animator are dropped.
                mSweepAngleAnimator.removeAllListeners();
                mSweepAngleAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listener.onAnimationEnd();
                    }
                });

                // The sweep grows from 90 to 360 degrees over 500 ms, closing the arc into a full
                // ring before the listener fires.
                mSweepAngleAnimator.start();
            }
        });
    }
}
