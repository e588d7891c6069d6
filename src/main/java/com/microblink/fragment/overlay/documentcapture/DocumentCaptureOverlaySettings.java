package com.microblink.fragment.overlay.documentcapture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.image.DebugImageListener;

/**
 * Configuration for the document capture overlay: the recognizer transferable, camera settings,
 * optional debug listener, and splash screen and beep sound resource IDs.
 */
public class DocumentCaptureOverlaySettings {


    @NonNull
    public DocumentCaptureRecognizerTransferable transferable;

    @NonNull
    public OverlayCameraSettings cameraSettings;

    @Nullable
    public DebugImageListener debugImageListener;

    public int splashScreenLayoutResourceId;

    public int beepSoundResourceId;

    /**
     * Gets the resource ID of the beep sound.
     * @see Builder#setBeepSoundResourceId(int)
     */
    public int getBeepSoundResourceId() {
        return beepSoundResourceId;
    }

    /**
     * Gets overlay camera settings.
     * @see OverlayCameraSettings
     * @see Builder#setCameraSettings(OverlayCameraSettings)
     */
    @NonNull
    public OverlayCameraSettings getCameraSettings() {
        return cameraSettings;
    }

    /**
     * Gets debug image listener. Debug image listener can be used to get debug images
     * for debugging recognition of the scanner.
     * @return debug image listener, or null if none was set.
     * @see Builder#setDebugImageListener(DebugImageListener)
     */
    @Nullable
    public DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    /**
     * @return {@link DocumentCaptureRecognizerTransferable} that will be used for
     * scanning with document capture recognizer.
     */
    @NonNull
    public DocumentCaptureRecognizerTransferable getDocumentCaptureRecognizerTransferable() {
        return transferable;
    }

    /**
     * @return resource id of the layout which will be used for splash screen.
     * Splash screen is a full-sized view which you can inflate from your custom layout.
     */
    public int getSplashScreenLayoutResourceId() {
        return splashScreenLayoutResourceId;
    }

    /**
     * Private, so instances come only from Builder.build(). The fields are public and non-final,
     * so their values can still be replaced after construction.
     */
    private DocumentCaptureOverlaySettings(@NonNull DocumentCaptureRecognizerTransferable transferable,
                                      @NonNull OverlayCameraSettings cameraSettings,
                                      int splashScreenLayoutResourceId,
                                      int beepSoundResourceId,
                                      @Nullable DebugImageListener debugImageListener) {
        this.transferable = transferable;
        this.cameraSettings = cameraSettings;
        this.splashScreenLayoutResourceId = splashScreenLayoutResourceId;
        this.beepSoundResourceId = beepSoundResourceId;
        this.debugImageListener = debugImageListener;
    }

    public static class Builder {
        @NonNull
        public DocumentCaptureRecognizerTransferable transferable;

        /**
         * The builder starts with default camera settings, so build() yields non-null camera
         * settings even if setCameraSettings is never called.
         */
        @NonNull
        public OverlayCameraSettings cameraSettings = new OverlayCameraSettings.Builder().build();

        /**
         * Stays null unless setDebugImageListener is called, in which case no debug images are
         * delivered.
         */
        @Nullable
        public DebugImageListener debugImageListener;

        /**
         * Left unset, both resource IDs stay 0, a value Android never assigns to a resource.
         */
        public int splashScreenLayoutResourceId;

        public int beepSoundResourceId;

        /**
         * Creates new builder for scanning document with
         * {@link DocumentCaptureRecognizerTransferable} passed as argument.
         */
        public Builder(@NonNull DocumentCaptureRecognizerTransferable transferable) {
            // The transferable is the only value without a default, which is why the constructor
            // requires it.
            this.transferable = transferable;
        }

        @NonNull
        public DocumentCaptureOverlaySettings build() {
            // The built settings hold the same transferable, camera settings and listener objects
            // the builder holds, not copies. Later setter calls on the builder do not change
            // settings already built.
            return new DocumentCaptureOverlaySettings(transferable, cameraSettings, splashScreenLayoutResourceId, beepSoundResourceId, debugImageListener);
        }

        /**
         * Sets the resource ID of the beep sound.
         * @param resourceId resource ID of the beep sound
         * @return itself, for chaining of calls
         */
        @NonNull
        public Builder setBeepSoundResourceId(int resourceId) {
            beepSoundResourceId = resourceId;
            return this;
        }

        /**
         * Sets camera settings to be used by overlay view.
         * @param cameraSettings camera settings to be used for scanning
         * @return itself, for chaining of calls.
         * @see OverlayCameraSettings
         */
        @NonNull
        public Builder setCameraSettings(@NonNull OverlayCameraSettings cameraSettings) {
            this.cameraSettings = cameraSettings;
            return this;
        }

        /**
         * Sets the debug image listener.
         * @param debugImageListener debug image listener to set or null to disable debug image
         * feature.
         * @return itself, for chaining of calls
         * @see #getDebugImageListener()
         */
        @NonNull
        public Builder setDebugImageListener(@Nullable DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        /**
         * Sets the layout resource id which will be used for splash screen.
         * Splash screen is a full-sized view which you can inflate from your custom layout.
         * @param layoutId layout resource to use for splash screen.
         * @return itself, for chaining of calls.
         */
        @NonNull
        public Builder setSplashScreenLayoutResourceId(int layoutId) {
            this.splashScreenLayoutResourceId = layoutId;
            return this;
        }
    }
}
