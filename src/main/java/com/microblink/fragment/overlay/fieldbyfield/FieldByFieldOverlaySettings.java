/*
 * Holds the fixed options for a field-by-field scanning overlay: the bundle of fields, camera
 * settings, splash layout, OCR result display, help intent, whether scanning loops, and optional
 * image listeners. Instances come only from the nested Builder, which passes its current values to
 * the private constructor to fill final fields. The builder starts with default camera settings,
 * animated-dots display and no infinite loop. Every setter returns the builder for chaining, and
 * build may be called repeatedly to make separate settings objects from the same builder state.
 */
package com.microblink.fragment.overlay.fieldbyfield;

import android.content.Intent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.parsers.config.fieldbyfield.FieldByFieldBundle;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;
import com.microblink.image.SuccessfulImageListener;
import com.microblink.uisettings.options.OcrResultDisplayMode;

/**
 * Settings for Overlay used in field by field scanning mode.
 */
public class FieldByFieldOverlaySettings {

    /**
     * Fields are final and set once by the constructor; the referenced objects are stored as
     * given, so changes made to them elsewhere are seen through these fields.
     */
    @NonNull
    public final FieldByFieldBundle bundle;
    @NonNull
    public final OverlayCameraSettings cameraSettings;
    @LayoutRes
    public final int splashResourceId;
    @NonNull
    public final OcrResultDisplayMode ocrResultDisplayMode;
    @Nullable
    public final Intent helpIntent;
    public final boolean infiniteLoopScan;
    @Nullable
    public final DebugImageListener debugImageListener;
    @Nullable
    public final SuccessfulImageListener successImageListener;
    @Nullable
    public final CurrentImageListener currentImageListener;

    /**
     * Private so that the Builder is the only way to create an instance; the parameter order
     * differs from the field order, so any call must follow this signature.
     */
    private FieldByFieldOverlaySettings(@NonNull OverlayCameraSettings cameraSettings,
                                        @NonNull FieldByFieldBundle bundle,
                                        @Nullable DebugImageListener debugImageListener,
                                        @Nullable CurrentImageListener currentImageListener,
                                        int splashResourceId,
                                        @NonNull OcrResultDisplayMode ocrResultDisplayMode,
                                        @Nullable Intent helpIntent,
                                        boolean infiniteLoopScan,
                                        @Nullable SuccessfulImageListener successImageListener) {
        this.cameraSettings = cameraSettings;
        this.bundle = bundle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.splashResourceId = splashResourceId;
        this.ocrResultDisplayMode = ocrResultDisplayMode;
        this.helpIntent = helpIntent;
        this.infiniteLoopScan = infiniteLoopScan;
        this.successImageListener = successImageListener;
    }

    /**
     * Builder for {@link FieldByFieldOverlaySettings}
     */
    public static class Builder {

        /**
         * Builder fields are public and mutable; values written to them directly bypass the
         * setters but are still read by build.
         */
        @NonNull
        public OverlayCameraSettings cameraSettings;
        @NonNull
        public FieldByFieldBundle bundle;
        /**
         * Not set in the builder constructor, so it stays 0 unless setSplashResourceId is called;
         * the help intent and the listeners likewise stay null.
         */
        @LayoutRes
        public int splashResourceId;
        @NonNull
        public com.microblink.uisettings.options.OcrResultDisplayMode ocrResultDisplayMode;
        @Nullable
        public Intent helpIntent;
        public boolean infiniteLoopScan;
        @Nullable
        public DebugImageListener debugImageListener;
        @Nullable
        public SuccessfulImageListener successImageListener;
        @Nullable
        public CurrentImageListener currentImageListener;

        /**
         * Create a new instance of {@link Builder}
         *
         * @param bundle the field by field bundle
         */
        public Builder(@NonNull FieldByFieldBundle bundle) {
            // The bundle is the only required input; the other defaults are set here so that build
            // works without any setter call.
            this.bundle = bundle;
            // Each builder gets its own freshly built default camera settings.
            this.cameraSettings = new OverlayCameraSettings.Builder().build();
            this.ocrResultDisplayMode = OcrResultDisplayMode.ANIMATED_DOTS;
            this.infiniteLoopScan = false;
        }

        public @NonNull
        Builder setCameraSettings(@NonNull OverlayCameraSettings cameraSettings) {
            this.cameraSettings = cameraSettings;
            return this;
        }

        public @NonNull
        Builder setCurrentImageListener(@Nullable CurrentImageListener currentImageListener) {
            this.currentImageListener = currentImageListener;
            return this;
        }

        public @NonNull
        Builder setDebugImageListener(@Nullable DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        public @NonNull
        Builder setHelpIntent(@Nullable Intent helpIntent) {
            this.helpIntent = helpIntent;
            return this;
        }

        /**
         * Indicates whether OCR scanning should be performed in infinite loop.
         * Default value is {@code false}.
         *
         * @param infiniteLoopScan should perform infinite loop OCR
         */
        public @NonNull Builder setInfiniteLoopScan(boolean infiniteLoopScan) {
            this.infiniteLoopScan = infiniteLoopScan;
            return this;
        }

        public @NonNull
        Builder setOcrResultDisplayMode(@NonNull OcrResultDisplayMode ocrResultDisplayMode) {
            this.ocrResultDisplayMode = ocrResultDisplayMode;
            return this;
        }

        public @NonNull
        Builder setSplashResourceId(@LayoutRes int splashResourceId) {
            this.splashResourceId = splashResourceId;
            return this;
        }

        @NonNull
        public Builder setSuccessImageListener(@Nullable SuccessfulImageListener successImageListener) {
            this.successImageListener = successImageListener;
            return this;
        }

        /**
         * Each call makes a new settings object from the builder's values at that moment, so later
         * setter calls leave already built objects unchanged.
         */
        public @NonNull
        FieldByFieldOverlaySettings build() {
            return new FieldByFieldOverlaySettings(cameraSettings,
                                                   bundle,
                                                   debugImageListener,
                                                   currentImageListener,
                                                   splashResourceId,
                                                   ocrResultDisplayMode,
                                                   helpIntent,
                                                   infiniteLoopScan,
                                                   successImageListener);
        }
    }
}
