/*
 * Lets a video buttons view report its new height to an optional listener.
 */
package com.zennotor.vcc.android.widget

interface VideoButtonsView {

    var viewResizedListener: ViewResizedListener?

    interface ViewResizedListener {
        fun onViewSizeChanged(height: Int)
    }
}
