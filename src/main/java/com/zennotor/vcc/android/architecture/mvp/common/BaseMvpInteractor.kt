package com.zennotor.vcc.android.architecture.mvp.common

import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor

/**
 * Covariant out M lets an interactor of a model subtype pass as its supertype.
 */
abstract class BaseMvpInteractor<out M : Model> : MvpInteractor<M>
