package com.zennotor.vcc.android.architecture

/**
 * Attach and detach pair up; onAttached and onBeforeDetach are the hooks around them.
 */
interface LegacyPresenter<V : LegacyView> {
    /**
     * Attaches the given view to this presenter.
     */
    fun attach(view: V)

    /**
     * Detaches the currently attached view.
     */
    fun detach()

    /**
     * Operations done once the view is attached.
     */
    fun onAttached()

    /**
     * Opposition to [onAttached()]
     */
    fun onBeforeDetach()

}
