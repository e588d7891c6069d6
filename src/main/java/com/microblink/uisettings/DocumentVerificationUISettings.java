/*
 * Configures the document verification scan screen. The two setters store a style resource and
 * overlay strings under this class's keys with putValue, and createOverlayView reads them back to
 * build the overlay view. The class also names the activity to launch and fixes the screen to
 * portrait.
 */
package com.microblink.uisettings;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.microblink.activity.DocumentVerificationActivity;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayView;
import com.microblink.fragment.overlay.blinkid.documentverification.DocumentVerificationOverlayStrings;
import com.microblink.fragment.overlay.blinkid.documentverification.DocumentVerificationOverlayView;
import com.microblink.uisettings.options.StringsUIOptions;
import com.microblink.uisettings.options.StyleUIOptions;

import vfhrx.u;

public class DocumentVerificationUISettings extends BaseBlinkIdUiSettings implements
        StyleUIOptions, StringsUIOptions<DocumentVerificationOverlayStrings> {

    /**
     * Extra key for intent that holds resource ID of the custom style to be used by overlay UI
     */
    public static final String overlayViewStyleKey = UISettings.createKey(u.a(22721), u.a(22722));

    /**
     * Extra key for intent that holds custom strings that should be used within overlay UI
     */
    public static final String stringsKey = UISettings.createKey(u.a(22721), u.a(22723));


    /**
     * The bundle goes to the base settings unchanged, and the null case is left to them.
     */
    public DocumentVerificationUISettings(@Nullable RecognizerBundle recognizerBundle) {
        super(recognizerBundle);
    }

    @NonNull
    @Override
    public BlinkIdOverlayView createOverlayView() {
        // The strings are whatever setStrings stored under stringsKey, and the style falls back to
        // 0 when setOverlayViewStyle was never called.
        return new DocumentVerificationOverlayView(
                true,
                (DocumentVerificationOverlayStrings) getValue(stringsKey),
                getIntValue(overlayViewStyleKey, 0),
                null
        );
    }

    @Override
    public boolean isLockedToPortrait() {
        // Always portrait, whatever else is configured.
        return true;
    }

    public DocumentVerificationUISettings(@NonNull Intent intent) {
        super(intent);
    }

    @NonNull
    @Override
    public Class<?> getTargetActivity() {
        return DocumentVerificationActivity.class;
    }

    @Override
    public void setOverlayViewStyle(@StyleRes int overlayViewStyle) {
        // Read only in createOverlayView, so the style must be set before the overlay is built.
        putValue(overlayViewStyleKey, overlayViewStyle);
    }

    @Override
    public void setStrings(@NonNull DocumentVerificationOverlayStrings documentVerificationOverlayStrings) {
        // Like the style, this must be set before createOverlayView runs to have any effect.
        putValue(stringsKey, documentVerificationOverlayStrings);
    }
}
