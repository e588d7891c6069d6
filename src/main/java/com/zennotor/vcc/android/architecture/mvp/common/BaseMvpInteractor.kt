package com.zennotor.vcc.android.architecture.mvp.common

import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor

/**
 * M is invariant, as MvpInteractor declares it (its Observable<M> stream is invariant).
 */
abstract class BaseMvpInteractor<M : Model> : MvpInteractor<M>
