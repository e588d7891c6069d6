package com.zennotor.vcc.shared.media.screen;

import android.graphics.Bitmap;

/**
 * Shows the received screen sharing images.
 */
public interface IScreenRenderer {
    boolean isVisible();

    void setVisibility(boolean visible);

    void resetImage();

    void updateImage(Bitmap bitmap, boolean forceAttacherUpdate, int frameOffsetX, int frameOffsetY, float frameToReferenceScaleRatio);
}
