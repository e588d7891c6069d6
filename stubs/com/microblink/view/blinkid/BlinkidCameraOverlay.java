// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.view.blinkid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame over the camera in which a card is scanned. */
public class BlinkidCameraOverlay extends FrameLayout {
    public BlinkidCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the SDK's mark when the licence does not allow hiding it. */
    public void setMicroblinkAdVisibility(int visibility) {
    }

    public void onError() {
    }

    public void clearError() {
    }
}
