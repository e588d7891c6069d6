/*
 * Reads the detection overlay's themed attributes into public final fields: the torch, exit and
 * instruction drawables, the instruction text appearance, and the flash and rectangle colours. It
 * passes MB_default_detection_overlay_style to the superclass as the default style.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.microblink.fragment.overlay.OverlayResources;
import com.microblink.library.R;

public class DetectionOverlayResources extends OverlayResources {

    /**
     * Returns the attribute array that every index constant in the field initializers below
     * belongs to, so an attribute added here must be taken from this same
     * DocumentCaptureDetectionOverlay array.
     */
    @NonNull
    @Override
    public int[] getStyleable() {
        return R.styleable.DocumentCaptureDetectionOverlay;
    }

    public final Drawable torchOnDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOnDrawable);
    public final Drawable torchOffDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOffDrawable);
    public final Drawable exitScanDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_exitScanDrawable);

    public final Drawable instructionsBackgroundDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsBackgroundDrawable);
    @StyleRes
    public final int instructionsTextAppearance = getResourceId(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsTextAppearance);

    @ColorInt
    public final int successFlashColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_successFlashColor);

    @ColorInt
    public final int detectionRectangleColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_detectionRectangleColor);

    /**
     * Java runs the field initializers after super(...) returns and before recycle() is called, so
     * every attribute read above happens before recycling. A new attribute field must likewise be
     * an initializer, or be read before recycle().
     */
    public DetectionOverlayResources(Context themedContext, @StyleRes int overlayStyle) {
        super(themedContext, overlayStyle, R.style.MB_default_detection_overlay_style);
        recycle();
    }
}
