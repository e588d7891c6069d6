/*
 * Named JPEG quality levels, passed to Bitmap.compress as 0–100 values.
 */
package com.sc.rdc.ui.androidlib.daon.tasks

enum class BitmapStoreQuality(val value: Int) {
    LOW(40),
    MEDIUM(70),
    HIGH(100)
}
