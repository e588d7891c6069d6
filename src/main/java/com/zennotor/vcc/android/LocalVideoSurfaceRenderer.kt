/*
 * Lets a component hold the surface view that local video is drawn on; the value is null when none
 * is set.
 */
package com.zennotor.vcc.android

import android.view.SurfaceView

interface LocalVideoSurfaceRenderer<T : SurfaceView?> {
    var localSurface: T?
}
