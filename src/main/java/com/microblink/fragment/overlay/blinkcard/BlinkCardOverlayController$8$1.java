package com.microblink.fragment.overlay.blinkcard;

import androidx.annotation.NonNull;

import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.view.recognition.HighResImageListener;

/**
 * Stores the first-side high-res frame before advancing, so a restart from the second side
 * discards it through clearImages.
 */
public class BlinkCardOverlayController$8$1 implements HighResImageListener {
    public final BlinkCardOverlayController$8 this$1;

    public BlinkCardOverlayController$8$1(BlinkCardOverlayController$8 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onHighResImageAvailable(@NonNull HighResImageWrapper highResImageWrapper) {
        BlinkCardOverlayController.getHighResBundle(this.this$1.this$0).addImage(highResImageWrapper);
        BlinkCardOverlayController$8.advanceToSecondSideOf(this.this$1);
    }
}
