package com.zennotor.vcc.android.activities;

import android.app.Activity;

/**
 * Leaves the LiveBank screens: finishes the given activity together with the ones below it in its task.
 */
public final class Exiter {

    private Exiter() {
    }

    public static void exit(Activity activity) {
        activity.finishAffinity();
    }
}
