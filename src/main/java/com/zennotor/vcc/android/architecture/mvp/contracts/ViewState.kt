package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * Marker of the state an MVP presenter hands its view to render.
 */
interface ViewState
