/*
 * Stores the attached view and runs the lifecycle hooks around it. onAttached runs after the view
 * is stored. onBeforeDetach runs while the view is still set, so overrides can still reach it.
 */
package com.zennotor.vcc.android.architecture

import com.ailleron.timber.log.Timber
import vfhrx.u

abstract class LegacyBasePresenter<V : LegacyView> : LegacyPresenter<V> {

    internal var view: V? = null

    override fun attach(view: V) {
        Timber.d(u.a(43465) + view)
        this.view = view
        if (view != null) {
            onAttached()
        }
    }

    override fun detach() {
        onBeforeDetach()
        Timber.d(u.a(43466))
        this.view = null
    }

    override fun onAttached() {
        Timber.d(u.a(43467))
    }

    override fun onBeforeDetach() {
        Timber.d(u.a(43468))
    }
}
