/*
 * Loads the scan-line overlay's drawables and text-appearance style ids from a theme. The
 * constructor passes the caller's custom theme and a default scan-line overlay style to the
 * superclass, then reads each attribute by its index through the superclass's getDrawable and
 * getResourceId helpers.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.microblink.fragment.overlay.OverlayResources;
import com.microblink.library.R;

public class ScanLineOverlayResources extends OverlayResources {

    @Nullable
    public final Drawable torchOnDrawable;
    @Nullable
    public final Drawable torchOffDrawable;

    @Nullable
    public final Drawable exitScanDrawable;
    @Nullable
    public final Drawable glareWarningBackgroundDrawable;

    @StyleRes
    public final int instructionsTextAppearance;
    @StyleRes
    public final int glareWarningTextAppearance;

    public ScanLineOverlayResources(@NonNull Context context, @StyleRes int customTheme) {
        super(context, customTheme, R.style.MB_default_scan_line_overlay_style);

        // Each BlinkCardScanLineOverlay_* constant is an index into the attribute array that
        // getStyleable returns, so a new attribute must be declared in that styleable before it
        // can be read here.
        torchOnDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_torchOnDrawable);
        torchOffDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_torchOffDrawable);

        exitScanDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_exitScanDrawable);
        glareWarningBackgroundDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_glareWarningBackgroundDrawable);

        // Text appearances are kept as style resource ids, not as resolved objects, so the
        // @StyleRes fields hold plain ints.
        instructionsTextAppearance = getResourceId(R.styleable.BlinkCardScanLineOverlay_mb_instructionsTextAppearance);
        glareWarningTextAppearance = getResourceId(R.styleable.BlinkCardScanLineOverlay_mb_glareWarningTextAppearance);
    }

    @NonNull
    @Override
    public int[] getStyleable() {
        // Names the attribute array that the indexes read in the constructor belong to. It must
        // stay the same styleable as those BlinkCardScanLineOverlay_* constants, or each lookup
        // would land on the wrong attribute.
        return R.styleable.BlinkCardScanLineOverlay;
    }
}
