package com.qualevik.dmds.managers;

import android.view.View;

import unnamed.FlashlightIconUpdater;

/**
 * The scan screen's controls: the flashlight buttons of the portrait (i) and landscape (m) bars under
 * parentView, and whether the flashlight is on (o). Turning it on or off updates both buttons' icons
 * on the UI thread.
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

    public void setFlashlightOn(boolean on) {
        o = on;
        parentView.post(new FlashlightIconUpdater(this));
    }
}
