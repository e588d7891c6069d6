package com.zennotor.vcc.android.architecture.mvp.contracts

import com.ailleron.reactivex.Observable

/**
 * @param M A Model type representing a state of the business logic.
 */
interface MvpInteractor<M : Model> {

    /**
     * Exposing the business logic state to the outside world through [Observable] model.
     * @return [Observable] source of [Model].
     */
    val modelStream: Observable<M>

}
