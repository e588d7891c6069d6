package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.microblink.activity.DocumentCaptureActivity;
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureOverlayController;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureOverlaySettings;
import com.microblink.fragment.overlay.documentcapture.detectionui.DetectionOverlayStrings;
import com.microblink.fragment.overlay.documentcapture.detectionui.DetectionOverlayView;
import com.microblink.image.DebugImageListener;
import com.microblink.library.R;
import com.microblink.uisettings.options.BeepSoundUIOptions;
import com.microblink.uisettings.options.DebugImageListenerUIOptions;
import com.microblink.uisettings.options.SplashScreenUIOptions;
import com.microblink.uisettings.options.StringsUIOptions;
import com.microblink.uisettings.options.StyleUIOptions;
import com.microblink.view.recognition.ScanResultListener;

import vfhrx.u;

/**
 * UI settings used by host applications in order to launch implementation of {@link DocumentCaptureActivity}
 */
public final class DocumentCaptureUISettings extends UISettings<DocumentCaptureOverlayController> implements
    DebugImageListenerUIOptions, SplashScreenUIOptions, BeepSoundUIOptions, StyleUIOptions,
    StringsUIOptions<DetectionOverlayStrings> {

    /**
     * Extra key for intent that holds {@link DebugImageListener}
     */
    public static final String debugImageListenerKey = UISettings.createKey(u.a(10139), u.a(10140));

    /**
     * Extra key for intent that holds resource ID of the splash screen layout to be shown
     */
    public static final String splashScreenLayoutKey = UISettings.createKey(u.a(10139), u.a(10141));

    /**
     * Extra key for intent that holds resource ID of the custom beep sound to be played during the scanning process
     */
    public static final String beepSoundResourceKey = UISettings.createKey(u.a(10139), u.a(10142));

    /**
     * Extra key for intent that holds resource ID of the custom style to be used by overlay UI
     */
    public static final String overlayViewStyleKey = UISettings.createKey(u.a(10139), u.a(10143));

    /**
     * Extra key for intent that holds custom strings that should be used within overlay UI
     */
    public static final String stringsKey = UISettings.createKey(u.a(10139), u.a(10144));

    /**
     * Set by both constructors and never reassigned. The Intent constructor rejects null, so
     * getDocumentCaptureRecognizerTransferable can honour its NonNull contract.
     */
    public final DocumentCaptureRecognizerTransferable documentCaptureRecognizerTransferable;

    /**
     * Construct DocumentCaptureUISettings with a given DocumentCaptureRecognizer.
     *
     * @param documentCaptureRecognizerTransferable
     *          transferable instance of {@link com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer}.
     */
    public DocumentCaptureUISettings(@NonNull DocumentCaptureRecognizerTransferable documentCaptureRecognizerTransferable) {
        this.documentCaptureRecognizerTransferable = documentCaptureRecognizerTransferable;
    }

    /**
     * Get the transferable instance of {@link com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer}.
     *
     * @return the transferable instance of {@link com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer}.
     */
    @NonNull
    public DocumentCaptureRecognizerTransferable getDocumentCaptureRecognizerTransferable() {
        return documentCaptureRecognizerTransferable;
    }

    /**
     * Create {@link DocumentCaptureUISettings} from provided {@link Intent}
     *
     * @param intent
     *          the intent
     */
    public DocumentCaptureUISettings(@NonNull Intent intent) {
        super(intent);
        // restore state from intent
        this.documentCaptureRecognizerTransferable = DocumentCaptureRecognizerTransferable.createFromIntent(intent);

        // createFromIntent can return null, for example when the intent was not filled by
        // saveToIntent. Failing here keeps a half-restored instance from reaching
        // createOverlayController.
        if (this.documentCaptureRecognizerTransferable == null) {
            throw new IllegalStateException(u.a(10145));
        }
    }

    @NonNull
    @Override
    public Class<?> getTargetActivity() {
        return DocumentCaptureActivity.class;
    }

    @Override
    public void saveToIntent(@NonNull Intent intent) {
        // The Intent constructor reads base state and then the recognizer. Both writes are needed
        // for the settings to survive the round trip through the launched activity.
        super.saveToIntent(intent);
        documentCaptureRecognizerTransferable.saveToIntent(intent);
    }

    @Override
    public final void setBeepSoundResourceID(int beepSoundResourceID) {
        // Stored under beepSoundResourceKey. When no value was set, createOverlayController reads
        // 0.
        putValue(beepSoundResourceKey, beepSoundResourceID);
    }

    @Override
    public final void setDebugImageListener(@Nullable DebugImageListener debugImageListener) {
        // A null listener is stored as given. The overlay builder then receives null.
        putValue(debugImageListenerKey, debugImageListener);
    }

    @Override
    public void setOverlayViewStyle(@StyleRes int overlayViewStyle) {
        // When no value was set, createOverlayController passes 0 to the view.
        putValue(overlayViewStyleKey, overlayViewStyle);
    }

    @Override
    public final void setSplashScreenLayoutResourceID(@LayoutRes int splashScreenLayoutResourceID) {
        // When no value was set, R.layout.mb_camera_splash is used.
        putValue(splashScreenLayoutKey, splashScreenLayoutResourceID);
    }

    /**
     * Each stored option has a fallback, so an instance with no setters called still builds. The
     * splash layout falls back to R.layout.mb_camera_splash, the beep and style to 0, and the
     * listener and strings to null.
     */
    @NonNull
    @Override
    public DocumentCaptureOverlayController createOverlayController(@NonNull Activity activity, @NonNull ScanResultListener resultListener) {
        // create settings for overlay controller
        DocumentCaptureOverlaySettings.Builder overlaySettingsBuilder = new DocumentCaptureOverlaySettings.Builder(
            getDocumentCaptureRecognizerTransferable())
                .setCameraSettings(getCameraSettings())
                .setSplashScreenLayoutResourceId(getIntValue(splashScreenLayoutKey, R.layout.mb_camera_splash))
                .setBeepSoundResourceId(getIntValue(beepSoundResourceKey, 0))
                .setDebugImageListener((DebugImageListener) getValue(debugImageListenerKey));

        // The strings are null unless setStrings was called.
        DetectionOverlayView overlayView = new DetectionOverlayView((DetectionOverlayStrings) getValue(stringsKey), getIntValue(overlayViewStyleKey, 0));

        return new DocumentCaptureOverlayController(overlaySettingsBuilder.build(), resultListener, overlayView);
    }

    @Override
    public void setStrings(@NonNull DetectionOverlayStrings detectionOverlayStrings) {
        // Read back only when the overlay view is created.
        putValue(stringsKey, detectionOverlayStrings);
    }
}
