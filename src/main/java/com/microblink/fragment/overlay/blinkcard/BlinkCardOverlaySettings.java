package com.microblink.fragment.overlay.blinkcard;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;
import com.microblink.uisettings.options.OcrResultDisplayMode;

import vfhrx.u;

/**
 * Immutable settings for the BlinkCard overlay, created only through Builder. The constructor
 * rejects enabling the edit screen or manual entry when the bundle holds no BlinkCardRecognizer,
 * so no instance exists in that state. The object keeps the references it was given.
 */
public class BlinkCardOverlaySettings {

    @NonNull
    public final OverlayCameraSettings cameraSettings;
    @NonNull
    public final RecognizerBundle recognizerBundle;
    @Nullable
    public final DebugImageListener debugImageListener;
    @Nullable
    public final CurrentImageListener currentImageListener;
    public final boolean highResSuccessFrameCaptureEnabled;
    public final int beepResourceId;
    @NonNull
    public final OcrResultDisplayMode ocrResultDisplayMode;
    @LayoutRes
    public final int splashResourceId;

    public final boolean showManualEntryButton;
    public final boolean editScreenEnabled;

    /**
     * Builder for {@link BlinkCardOverlaySettings}.
     */
    public static class Builder {

        @NonNull
        public RecognizerBundle recognizerBundle;
        @NonNull
        public OverlayCameraSettings cameraSettings;
        @Nullable
        public DebugImageListener debugImageListener;
        @Nullable
        public CurrentImageListener currentImageListener;
        public boolean highResSuccessFrameCaptureEnabled;
        public int beepResourceId;
        @NonNull
        public OcrResultDisplayMode ocrResultDisplayMode;
        @LayoutRes
        public int splashResourceId;
        public boolean showManualEntryButton;
        public boolean editScreenEnabled;

        /**
         * Defaults are a fresh OverlayCameraSettings, ANIMATED_DOTS and both UI flags off.
         * beepResourceId and splashResourceId are never set here, so they stay at Java's default
         * of 0. recognizerBundle is stored without any check.
         */
        public Builder(@NonNull RecognizerBundle recognizerBundle) {
            this.recognizerBundle = recognizerBundle;
            this.cameraSettings = new OverlayCameraSettings.Builder().build();
            this.highResSuccessFrameCaptureEnabled = false;
            this.ocrResultDisplayMode = OcrResultDisplayMode.ANIMATED_DOTS;
            this.showManualEntryButton = false;
            this.editScreenEnabled = false;
        }

        /**
         * Set resource id of the beep sound.
         * Default is 0.
         */
        @NonNull
        public Builder setBeepResourceId(int beepResourceId) {
            this.beepResourceId = beepResourceId;
            return this;
        }

        /**
         * Set layout resource id of the splash screen.
         * Default is 0.
         */
        @NonNull
        public Builder setSplashResourceId(@LayoutRes int splashResourceId) {
            this.splashResourceId = splashResourceId;
            return this;
        }

        /**
         * Set the debug image listener, or null to clear it.
         */
        @NonNull
        public Builder setDebugImageListener(@Nullable DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        /**
         * Set whether high resolution success frame capture is enabled. Default is false.
         *
         * @param enabled whether high resolution image capture is enabled
         * @return Modified builder object.
         */
        @NonNull
        public Builder isHighResSuccessFrameCaptureEnabled(boolean enabled) {
            // Despite its "is" prefix this is a setter, and it returns the builder for chaining.
            this.highResSuccessFrameCaptureEnabled = enabled;
            return this;
        }

        /**
         * Set the current image listener, or null to clear it.
         *
         * @param currentImageListener The current image listener callback to set, or null.
         * @return Modified builder object.
         */
        @NonNull
        public Builder setCurrentImageListener(@Nullable CurrentImageListener currentImageListener) {
            this.currentImageListener = currentImageListener;
            return this;
        }

        /**
         * Set mode of the OCR result display. Default is {@link OcrResultDisplayMode#ANIMATED_DOTS}.
         *
         * @param ocrResultDisplayMode - mode of the OCR result display
         * @return Modified builder object.
         */
        @NonNull
        public Builder setOcrResultDisplayMode(@NonNull OcrResultDisplayMode ocrResultDisplayMode) {
            this.ocrResultDisplayMode = ocrResultDisplayMode;
            return this;
        }

        /**
         * Set whether the manual entry button should be shown. Default is false.
         * When enabled, the recognizer bundle must contain a {@link BlinkCardRecognizer}.
         *
         * @param shouldShowManualEntryButton - whether to show manual entry button or not
         * @return Modified builder object.
         */
        @NonNull
        public Builder setShouldShowManualEntryButton(boolean shouldShowManualEntryButton) {
            // The BlinkCardRecognizer requirement is only checked in build(), so setters may be
            // called in any order.
            this.showManualEntryButton = shouldShowManualEntryButton;
            return this;
        }

        /**
         * Set whether the edit screen is enabled. Default is false.
         * When enabled, the recognizer bundle must contain a {@link BlinkCardRecognizer}.
         *
         * @param isEditScreenEnabled - whether the edit screen is enabled.
         * @return Modified builder object.
         */
        @NonNull
        public Builder setIsEditScreenEnabled(boolean isEditScreenEnabled) {
            // As with manual entry, the recognizer check happens at build() time, not here.
            this.editScreenEnabled = isEditScreenEnabled;
            return this;
        }

        /**
         * Set {@link OverlayCameraSettings} that will be used for configuring camera options.
         * If not called, default {@link OverlayCameraSettings} will be used.
         *
         * @param settings camera settings to apply.
         * @return this {@link Builder} instance
         */
        @NonNull
        public Builder setCameraSettings(@NonNull OverlayCameraSettings settings) {
            this.cameraSettings = settings;
            return this;
        }

        /**
         * @return The resulting {@link BlinkCardOverlaySettings} object.
         */
        @NonNull
        public BlinkCardOverlaySettings build() {
            // Each call creates a new settings object from the builder's current fields, so the
            // builder can be changed and built again. This throws IllegalArgumentException when
            // edit screen or manual entry is enabled but the bundle has no BlinkCardRecognizer.
            return new BlinkCardOverlaySettings(this.splashResourceId, this.cameraSettings, this.recognizerBundle, this.debugImageListener, this.currentImageListener, this.highResSuccessFrameCaptureEnabled, this.beepResourceId, this.ocrResultDisplayMode, this.showManualEntryButton, this.editScreenEnabled);
        }
    }

    /**
     * Get the {@link OverlayCameraSettings} that define various camera options.
     *
     * @return a non-null {@link OverlayCameraSettings} object.
     */
    @NonNull
    public OverlayCameraSettings getCameraSettings() {
        return this.cameraSettings;
    }

    /**
     * Get the OCR result display mode
     *
     * @return The OCR result display mode.
     */
    @NonNull
    public OcrResultDisplayMode getOcrResultDisplayMode() {
        return ocrResultDisplayMode;
    }

    /**
     * Get the current image listener.
     *
     * @return The current {@link CurrentImageListener} object that was set, or null if current image
     * listener is not set.
     */
    @Nullable
    public CurrentImageListener getCurrentImageListener() {
        return currentImageListener;
    }

    /**
     * Get whether the edit screen is enabled.
     */
    public boolean isEditScreenEnabled() {
        return editScreenEnabled;
    }

    /**
     * Get whether the manual entry button should be shown.
     *
     * @return true if manual entry button shall be shown, false if not
     */
    public boolean shouldShowManualEntryButton() {
        return showManualEntryButton;
    }

    /**
     * Whether high-resolution success frame capture is enabled.
     *
     * @return true if enabled, false otherwise.
     */
    public boolean isHighResSuccessFrameCaptureEnabled() {
        return this.highResSuccessFrameCaptureEnabled;
    }

    /**
     * Get the collection of {@link Recognizer} objects.
     *
     * @return non-null {@link RecognizerBundle} object
     */
    @NonNull
    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    /**
     * Get the debug image listener.
     *
     * @return {@link DebugImageListener} object or null if not set
     */
    @Nullable
    public DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    /**
     * Return layout resource ID for splash screen.
     *
     * @return layout resource ID for splash screen.
     */
    @LayoutRes
    public int getSplashResourceId() {
        return splashResourceId;
    }

    /**
     * Get resource ID of the beep sound.
     *
     * @return resource ID of the beep sound.
     */
    public int getBeepResourceId() {
        return beepResourceId;
    }

    /**
     * Private so that every instance passes through Builder.build() and this validation.
     */
    private BlinkCardOverlaySettings(@LayoutRes int splashResourceId,
                                     @NonNull OverlayCameraSettings cameraSettings,
                                     @NonNull RecognizerBundle recognizerBundle,
                                     @Nullable DebugImageListener debugImageListener,
                                     @Nullable CurrentImageListener currentImageListener,
                                     boolean highResSuccessFrameCaptureEnabled,
                                     int beepResourceId,
                                     @NonNull OcrResultDisplayMode ocrResultDisplayMode,
                                     boolean showManualEntryButton,
                                     boolean editScreenEnabled) {
        this.cameraSettings = cameraSettings;
        this.recognizerBundle = recognizerBundle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
        this.beepResourceId = beepResourceId;
        this.splashResourceId = splashResourceId;
        this.ocrResultDisplayMode = ocrResultDisplayMode;
        this.showManualEntryButton = showManualEntryButton;
        this.editScreenEnabled = editScreenEnabled;

        // edit screen and manual entry require a BlinkCardRecognizer in the bundle
        if (editScreenEnabled || showManualEntryButton) {
            // The search only runs when one of the two flags is set. With both off, the bundle may
            // hold any recognizers or none.
            BlinkCardRecognizer blinkCardRecognizer = null;
            // look for BlinkCardRecognizer in RecognizerBundle
            for (Recognizer recognizer : recognizerBundle.getRecognizers()) {
                // The loop does not stop at the first match. If several are present, the last one
                // found is kept, but only null versus non-null is used afterwards.
                if (recognizer instanceof BlinkCardRecognizer) {
                    blinkCardRecognizer = (BlinkCardRecognizer) recognizer;
                }

                // a SuccessFrameGrabberRecognizer may wrap a BlinkCardRecognizer as its slave
                if (recognizer instanceof SuccessFrameGrabberRecognizer) {
                    // Only the direct slave of a SuccessFrameGrabberRecognizer is inspected. A
                    // BlinkCardRecognizer wrapped more than one level deep is not found.
                    Recognizer slave = ((SuccessFrameGrabberRecognizer) recognizer).getSlaveRecognizer();
                    if (slave instanceof BlinkCardRecognizer) {
                        blinkCardRecognizer = (BlinkCardRecognizer) slave;
                    }
                }
            }

            // An empty bundle, or one without a BlinkCardRecognizer, reaches this point with null
            // when either flag is on.
            if (blinkCardRecognizer == null) {
                // Throwing from the constructor means build() fails and no settings object is
                // returned for this combination.
                throw new IllegalArgumentException(u.a(43116));
            }

        }
    }

}
