package com.zennotor.vcc.android.helpers

import android.content.res.Configuration

/**
 * Simple helper for checking if in this configuration the orientation is set to [Configuration.ORIENTATION_PORTRAIT].
 */
fun Configuration.isPortraitMode(): Boolean {
    // Any other value, such as landscape or undefined, returns false.
    return this.orientation == Configuration.ORIENTATION_PORTRAIT
}
