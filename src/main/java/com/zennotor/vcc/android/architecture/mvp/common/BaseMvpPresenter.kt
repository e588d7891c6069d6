/*
 * Drives an MVP screen: the interactor emits models, processModel turns each one into a view
 * state, and the attached view renders that state. On attach, the presenter builds the first state
 * from initialModel once, renders it, and then subscribes to the interactor's model stream. On
 * detach, it runs the hook and disposes that subscription. Because model and viewState are written
 * on the stream's thread and read on the main thread, both are @Volatile.
 */
package com.zennotor.vcc.android.architecture.mvp.common

import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeBy
import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import vfhrx.u
import kotlin.reflect.KClass

abstract class BaseMvpPresenter<V : MvpView<VS>, VS : ViewState, I : MvpInteractor<M>, M : Model> {

    var view: V? = null

    abstract val interactor: I
    abstract val initialModel: M

    open fun onIncomingModelUpdate(incomingModel: M) {}
    open fun onIncomingViewStateUpdate(incomingViewState: VS) {}

    open fun onAttached(view: V) {}
    open fun onDetached(view: V) {}

    private var viewStateStreamDisposable: Disposable? = null

    private var isInitialized = false

    /**
     * This stays unset until the interactor first emits, and reading it before then throws.
     */
    @Volatile
    lateinit var model: M
        private set

    @Volatile
    open lateinit var viewState: VS

    abstract fun processModel(model: M): VS

    /**
     * This runs once per presenter instance, so a view that attaches again first renders the last
     * state, not one rebuilt from initialModel.
     */
    private fun initialize() {
        if (!isInitialized) {
            isInitialized = true
            viewState = processModel(initialModel)
        }
    }

    fun attach(view: V) {
        Timber.d(u.a(26623) + view + u.a(26624) + interactor)
        this.view = view

        initialize()
        this.view?.render(viewState)
        subscribeForModels(this.view!!, interactor)
        onAttached(view)
    }

    fun detach(view: V) {
        Timber.w(u.a(26626) + view)
        // The hook still sees the view, because the reference is cleared last.
        onDetached(view)
        unsubscribeFromViewStateStream()
        this.view = null
    }

    //region View state management
    @SuppressWarnings
    private fun setIncomingModel(model: M) {
        this.model = model
    }

    @SuppressWarnings
    private fun setIncomingViewState(incomingViewState: VS) {
        if (this::viewState.isInitialized) {
            viewState = validateIncomingViewState(viewState!!, incomingViewState)
        } else {
            viewState = incomingViewState
        }
    }

    /**
     * Invoked when the Mvp Presenter was already initialized and receives the new ViewState but the ViewState class
     * has been changed.
     */
    open fun onNewViewStateReceived(currentViewState: VS,
                                    incomingViewState: VS): VS {
        Timber.d(u.a(26635) + currentViewState + u.a(26636) + incomingViewState)
        return incomingViewState
    }

    /**
     * Invoked when the Mvp Presenter was already initialized and receives the new ViewState which is the same class
     * as current ViewState.
     */
    open fun onUpdatedViewStateReceived(currentViewState: VS,
                                        incomingViewState: VS,
                                        conflictingClass: KClass<out VS>): VS {
        Timber.d(u.a(26640) + currentViewState + u.a(26641) + incomingViewState + u.a(26642) + conflictingClass)
        return incomingViewState
    }

    /**
     * Validates incoming ViewState and returns fixed or consistent. Invoked when Mvp Presenter is
     * already initialized.
     */
    private fun validateIncomingViewState(currentViewState: VS,
                                          incomingViewState: VS
    ): VS {
        // The check compares runtime classes. Two instances of the same state class go to
        // onUpdatedViewStateReceived, and a switch to a different subclass goes to
        // onNewViewStateReceived. Both default versions return the incoming state.
        return if (currentViewState::class == incomingViewState::class) {
            onUpdatedViewStateReceived(currentViewState, incomingViewState, incomingViewState::class)
        } else {
            onNewViewStateReceived(currentViewState, incomingViewState)
        }
    }

    fun render(incomingViewState: VS) {
        // The comparison uses equals, so a data-class state with equal fields counts as unchanged
        // and is not rendered.
        if (viewState != incomingViewState) {
            viewState = incomingViewState
            view?.render(viewState!!)
        } else {
            Timber.w(u.a(26644) + incomingViewState + ")")
        }
    }
    //endregion


    //region Observable
    private fun subscribeForModels(view: V, interactor: I) {
        // Only the final render moves to the main thread. processModel, both hooks and the state
        // writes run on whatever thread the stream emits on, which is the computation scheduler
        // when the source emits synchronously.
        val modelStream = interactor
                .modelStream
                .doOnNext { setIncomingModel(it) }
                .doOnNext { onIncomingModelUpdate(it) }
                .map { processModel(it) }
                .filter { it != viewState }
                .doOnNext { setIncomingViewState(it) }
                .doOnNext { onIncomingViewStateUpdate(it) }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        // This renders on the view passed in at subscribe time, not on this.view.
        val onState: (VS) -> Unit = { state -> view.render(state) }

        // An error is logged and ends the stream, so no later models reach the view until the next
        // attach subscribes again.
        viewStateStreamDisposable = modelStream.subscribeBy(
                onError = { exception -> Timber.e(u.a(61287) + exception) },
                onComplete = { Timber.w(u.a(61473)) },
                onNext = onState
        )
    }

    private fun unsubscribeFromViewStateStream() = viewStateStreamDisposable?.dispose()
    //endregion
}
