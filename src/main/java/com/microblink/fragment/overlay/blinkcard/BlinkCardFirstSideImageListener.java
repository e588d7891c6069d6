package com.microblink.fragment.overlay.blinkcard;

import androidx.annotation.NonNull;

import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.view.recognition.HighResImageListener;

/**
 * Stores the first-side high-res frame before advancing, so a restart from the second side
 * discards it through clearImages.
 */
public class BlinkCardFirstSideImageListener implements HighResImageListener {
    public final BlinkCardFirstSideCallback firstSideCallback;

    public BlinkCardFirstSideImageListener(BlinkCardFirstSideCallback firstSideCallback) {
        this.firstSideCallback = firstSideCallback;
    }

    @Override
    public void onHighResImageAvailable(@NonNull HighResImageWrapper highResImageWrapper) {
        BlinkCardOverlayController.getHighResBundle(this.firstSideCallback.controller).addImage(highResImageWrapper);
        BlinkCardFirstSideCallback.advanceToSecondSideOf(this.firstSideCallback);
    }
}
