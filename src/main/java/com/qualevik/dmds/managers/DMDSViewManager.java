package com.qualevik.dmds.managers;

import android.view.View;

/**
 * The scan screen's controls: the flashlight buttons of the portrait (i) and landscape (m) bars under
 * parentView, and whether the flashlight is on (o), which unnamed.FlashlightIconUpdater shows on both.
 */
public class DMDSViewManager {
    public final View parentView;
    public final View i;
    public final View m;
    public boolean o;

    public DMDSViewManager(View parentView, View portraitFlashlightButton, View landscapeFlashlightButton) {
        this.parentView = parentView;
        this.i = portraitFlashlightButton;
        this.m = landscapeFlashlightButton;
    }
}
