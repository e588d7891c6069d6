/*
 * Sends log entries to a remote log service, starting at error level, with a cap on how many are
 * sent and a hold while connectivity is down. proceed wraps each message in a LogInfoDTO tagged
 * with a new UUID. It then pushes the entry into sendingSubject, or queues it in pendingLogs if
 * sending is off. The subscription made in onPlant passes each pushed entry to sendLog on the
 * computation scheduler. onPlant must run before onUproot, which disposes the lateinit disposable.
 */
package com.zennotor.vcc.android.logging

import android.util.Log

import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.Action2
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.rest.LogInfoDTO
import com.zennotor.vcc.shared.communication.service.ILogService

import java.util.UUID

import vfhrx.u

class RemoteTree(val logService: ILogService,
                         private val connectivityAvailability: ConnectivityAvailabilityBroadcastReceiver) : LiveBankTree(), ConnectivityAvailabilityListener {

    /**
     * An entry passes while remoteLogCount is not above this value, so a value of 2 lets three
     * entries through (counts 0, 1 and 2).
     */
    var maxRemoteLogCount: Int = 0
    private var remoteLogCount: Int = 0
    init { setLevel(Log.ERROR) }
    private lateinit var disposable: Disposable
    private var sendingLogsEnabled = true
    private var pendingLogs: MutableList<LogInfoDTO> = mutableListOf()
    private val sendingSubject = PublishSubject.create<LogInfoDTO>()
    var appendingExceptionHandler: Action1<Exception>? = null
    var allowDisplayErrorMessages: Boolean = false
    var exceptionCaller: Action2<UUID, String>? = null

    private fun sendLog(it: LogInfoDTO) {
        // On failure, the lambda's it is the service's exception, which goes to
        // appendingExceptionHandler. Anything the handler throws is caught and only logged.
        logService.log(it, Action0 {
            Log.d(u.a(26416), u.a(26417))
        }, Action1<Exception> {
            Log.e(u.a(26332), u.a(26333))
            try {
                appendingExceptionHandler?.call(it)
            } catch (e: Throwable) {
                Log.e(u.a(26332), u.a(26334))
            }
        }

        )
    }

    override fun notifyConnectionUnavailable() {
        sendingLogsEnabled = false
    }

    override fun notifyConnectionAvailable() {
        sendingLogsEnabled = true
        // Queued entries are pushed in their original order before the list is cleared.
        pendingLogs.forEach { sendingSubject.onNext(it) }
        pendingLogs.clear()
    }

    override fun onPlant() {
        disposable = sendingSubject.observeOn(Schedulers.computation()).subscribe{sendLog(it)}
        connectivityAvailability.addListener(this)
    }

    override fun onUproot() {
        disposable.dispose()
        connectivityAvailability.removeListener(this)
    }

    override fun proceed(priority: Int, tag: String?, message: String?, t: Throwable?) {
        if (remoteLogCount > maxRemoteLogCount) {
            return
        }
        remoteLogCount++;
        val logInfo = LogInfoDTO()
        val messageId = UUID.randomUUID()
        logInfo.level = getLoggerLevelFromPriority(priority)
        logInfo.logData = "${u.a(15911)}${messageId}:${message}"
        if(sendingLogsEnabled){
            sendingSubject.onNext(logInfo)
        }else{
            pendingLogs.add(logInfo)
        }

        // The same messageId is placed in logData and passed to exceptionCaller, so a displayed
        // error can be matched to its remote record.
        if(allowDisplayErrorMessages)
            exceptionCaller?.call(messageId, logInfo.logData)
    }
}
