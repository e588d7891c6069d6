/*
 * Shares a client-to-server clock offset through a BehaviorSubject that starts at 0, and
 * getInstance returns one lazily built instance. updateTimeShift first publishes the offset saved
 * by TimeShiftDataStore. It then asks TimeApi for server time on a new thread, has DigipassSDK
 * turn that into an offset, and saves and publishes the result. A failed request leaves the saved
 * value as the latest one.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken

import air.app.scb.breeze.android.main.my.prod.TimeApi
import air.app.scb.breeze.android.main.my.prod.TimeShiftDataStore
import android.content.Context
import com.cyvevex.digipass.sdk.DigipassSDK
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class TimeShiftUseCase {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: TimeShiftUseCase by lazy { SingletonHolder.useCase }

        fun getInstance(): TimeShiftUseCase {
            return instance
        }
    }

    object SingletonHolder {
        @JvmField
        val useCase = TimeShiftUseCase()
    }

    val timeApi = TimeApi()
    val timeShift = BehaviorSubject.createDefault(0L)

    fun getStoredTimeShift(context: Context) {
        val storedTimeShift = TimeShiftDataStore.getTimeShift(context)
        timeShift.onNext(storedTimeShift)
    }

    fun updateTimeShift(context: Context) {
        // Emitting the saved value first gives subscribers an offset before the request finishes.
        getStoredTimeShift(context)
        timeApi.getServerTime()
            .subscribeOn(Schedulers.newThread())
            .subscribe({ serverTime ->
                val clientServerTimeShift = DigipassSDK.computeClientServerTimeShiftFromServerTime(serverTime)
                TimeShiftDataStore.saveTimeShift(clientServerTimeShift, context)
                // With no observeOn, subscribers receive this value on the background thread.
                timeShift.onNext(clientServerTimeShift)
            }, {
                // Errors are ignored; the stored time shift stays in use.
            })
    }
}
