/*
 * Turns raw taps into a regular active or inactive verdict for one listener. Assigning a listener
 * starts monitoring and clearing it stops monitoring. Taps go into a subject and are grouped into
 * five-second windows: a window with any tap reports active and an empty one reports inactive, so
 * the listener hears from it about every five seconds.
 */
package com.zennotor.vcc.android.components.inactivity

import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeBy
import com.zennotor.vcc.android.exceptions.LivebankApplicationException
import vfhrx.u
import java.util.concurrent.TimeUnit

class LivebankUserGlobalInactivityMonitor : UserGlobalInactivityMonitor {

    private lateinit var tapDisposable: Disposable
    private val tapSubject: PublishSubject<Boolean> = PublishSubject.create()

    override var listener: UserGlobalInactivityListener? = null
        set(value) {
            field = value
            // Assigning a new non-null listener restarts the buffering subscription.
            if (value != null) startInactivityMonitoring() else stopInactivityMonitoring()
        }

    private fun onUserActive() {
        listener?.onUserActive()
    }

    private fun onUserInactive() {
        listener?.onUserInactive()
    }

    private fun startInactivityMonitoring() {
        Timber.d(u.a(37898))

        // Event source, buffered in 5000 ms intervals
        if (::tapDisposable.isInitialized) tapDisposable.dispose()
        // The earlier subscription is disposed first, so reassigning does not leave two buffers
        // calling the listener.
        tapDisposable = tapSubject
            .buffer(5000L, TimeUnit.MILLISECONDS)
            .subscribeBy(

                // onError
                {
                    Timber.e(u.a(6846) + it)
                    // A stream error is logged and rethrown from the callback as
                    // LivebankApplicationException.
                    throw LivebankApplicationException()
                },

                // onComplete
                {
                    Timber.w(u.a(6850))
                },

                // onNext
                {
                    val activeTaps = it.filter { isTap -> isTap } // Event just from the last defined interval

                    if (activeTaps.isNotEmpty()) {
                        onUserActive()
                    } else {
                        onUserInactive()
                    }
                }
            )
    }

    private fun stopInactivityMonitoring() {
        Timber.d(u.a(37900))
        if (::tapDisposable.isInitialized) tapDisposable.dispose()
    }

    override fun notifyUserTap() {
        // A PublishSubject does not replay, so taps made while no subscription is active are lost.
        tapSubject.onNext(true)
    }
}
