/*
 * Stateless singleton listener that writes one debug log entry on each layout change of any view
 * it is attached to, with the new bounds, the old bounds and the current display width; it never
 * changes the layout.
 */
package com.zennotor.vcc.android.view

import android.view.View
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import vfhrx.u

object CameraPreviewLayoutChangeListener : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

        Timber.d(u.a(58322),

                left,
                top,
                right,
                bottom,


                oldLeft,
                oldTop,
                oldRight,
                oldBottom,
                DeviceInfoHelper.getDisplayWidth())
    }
}
