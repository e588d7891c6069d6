/*
 * Gives a subview the same lifecycle that a presenter has. attach stores the parent view and then
 * calls onAttached. detach calls onBeforeDetach and only then clears the parent view. Because of
 * @CallSuper, overrides must call these base versions.
 */
package com.zennotor.vcc.android.architecture

import androidx.annotation.CallSuper
import com.ailleron.timber.log.Timber
import vfhrx.u

abstract class LegacyMainActivitySubview<V : LegacyView> : LegacySubview<V> {

    var parentView: V? = null

    //region LCP
    @CallSuper
    override fun attach(parentView: V) {
        Timber.d(u.a(59552) + parentView)
        this.parentView = parentView
        if (parentView != null) {
            onAttached()
        }
    }

    @CallSuper
    override fun detach() {
        // This runs before the reference is cleared, so overrides can still use parentView.
        onBeforeDetach()
        Timber.d(u.a(59553))
        this.parentView = null
    }

    @CallSuper
    override fun onAttached() {
        Timber.d(u.a(59554))
    }

    @CallSuper
    override fun onBeforeDetach() {
        Timber.d(u.a(59555))
    }
    //endregion LCP
}
