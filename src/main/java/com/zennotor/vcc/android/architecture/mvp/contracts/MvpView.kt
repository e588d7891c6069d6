package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * @param VS A ViewState type representing the presentation state ready for render.
 */
interface MvpView<in VS : ViewState> {

    /**
     * Renders state of the view by making the view displays specific data.
     * @param viewState An object with data necessary to display state of the view.
     */
    fun render(viewState: VS): Unit
}
