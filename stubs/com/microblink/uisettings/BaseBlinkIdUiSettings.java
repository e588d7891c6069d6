// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayView;
import com.microblink.view.recognition.ScanResultListener;

/** Settings of the BlinkID scanning activities; the stand-in hands out the overlay view as the controller. */
public abstract class BaseBlinkIdUiSettings extends UISettings<BlinkIdOverlayView> {
    protected BaseBlinkIdUiSettings(RecognizerBundle recognizerBundle) {
    }

    protected BaseBlinkIdUiSettings(Intent intent) {
        super(intent);
    }

    public abstract BlinkIdOverlayView createOverlayView();

    public boolean isLockedToPortrait() {
        return false;
    }

    @Override
    public BlinkIdOverlayView createOverlayController(Activity activity, ScanResultListener resultListener) {
        return createOverlayView();
    }
}
