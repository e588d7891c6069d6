package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * Marker of the data an MVP interactor emits.
 */
interface Model
