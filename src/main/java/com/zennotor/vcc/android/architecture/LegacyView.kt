/*
 * Default visibility helpers that act only when the implementer is an Android View; for other
 * implementers they do nothing.
 */
package com.zennotor.vcc.android.architecture

import android.view.View

interface LegacyView {

    fun show() {
        if (this is View) this.visibility = View.VISIBLE
    }

    fun hide() {
        if (this is View) this.visibility = View.GONE
    }

    fun toggle() {
        if (this is View) {
            // A view that is INVISIBLE counts as hidden, so toggle shows it.
            if (this.visibility == View.VISIBLE) {
                hide()
            } else {
                show()
            }
        }
    }
}
