package com.zennotor.vcc.android.architecture

/**
 * Optional lifecycle for a [LegacyView] that is attached to a parent view.
 */
interface LegacySubview<V : LegacyView> : LegacyView {
    /**
     * Attaches the given parent view to this subview.
     */
    fun attach(parentView: V)

    /**
     * Detaches the currently attached parent view.
     */
    fun detach()

    /**
     * Operations done possible only when attachment is successful.
     */
    fun onAttached()

    /**
     * Opposition to [onAttached()]
     */
    fun onBeforeDetach()
}
