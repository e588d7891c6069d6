// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.microblink.fragment.overlay.verification.OverlayTorchStateListener;
import com.microblink.view.recognition.RecognizerRunnerView;

/** The torch button of an overlay. There is no camera here, so the torch never turns on. */
public class TorchController {
    public void setup(ImageView torchButton, RecognizerRunnerView runnerView, Drawable torchOffDrawable, Drawable torchOnDrawable) {
        if (torchButton != null) torchButton.setImageDrawable(torchOffDrawable);
    }

    public void setTorchStateListener(OverlayTorchStateListener listener) {
        listener.onTorchStateInitialised(false);
    }
}
