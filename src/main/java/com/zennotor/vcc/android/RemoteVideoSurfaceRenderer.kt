/*
 * Contract for a component that draws remote video into a surface view and sizes that view, with
 * or without left and right margins.
 */
package com.zennotor.vcc.android

import android.view.SurfaceView

interface RemoteVideoSurfaceRenderer<T : SurfaceView?> {
    fun setRemoteSurface(surface: T?, direction: String)
    fun setRenderViewDimensions(width: Int, height: Int, leftMargin: Int, rightMargin: Int)
    fun setRenderViewDimensions(width: Int, height: Int)
}
