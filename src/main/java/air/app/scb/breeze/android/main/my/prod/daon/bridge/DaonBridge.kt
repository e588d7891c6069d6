/*
 * Turns scan requests into intents for DaonExecutorActivity and keeps each request's success and
 * error callbacks until onDaonExecResult reports that task's result. The first task starts the
 * activity without animation and registers this bridge on it through a static field. Once
 * setExecutor has been called, later tasks are handed straight to execTask instead. startScan
 * wraps the caller's callbacks so that every scan result first queues a stop task, whose own
 * results are only logged.
 */
package air.app.scb.breeze.android.main.my.prod.daon.bridge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.welnozo.breeze.service.utils.BreezeLog
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import vfhrx.u

@Suppress("unused")
class DaonBridge(
        activity: Activity
) {
    val activity: Activity = activity
    private var executorActivity: DaonExecutorActivity? = null
    /**
     * Maps each task id to its callback pair; the entry is removed when its result arrives, so
     * each pair fires at most once and results for unknown ids are ignored.
     */
    private val callbacks = mutableMapOf<Int, CallbackHolder>()
    /**
     * getAndIncrement gives the first task id 0, the next 1, and so on.
     */
    private val requestCounter = AtomicInteger(0)

    // Starts the executor activity for the task, or hands the task to the running one.
    private fun launchTask(
            task: String,
            arguments: Bundle,
            success: (Map<String, Any>) -> Unit,
            error: (Map<String, Any>) -> Unit
    ) {
        val taskId = requestCounter.getAndIncrement()
        val intent = Intent(activity, DaonExecutorActivity::class.java)
        intent.putExtra(u.a(44622), taskId)
        intent.putExtra(u.a(44623), task)
        // Stored before the task is started or handed over, so the holder is in place before any
        // result for this id can be looked up.
        callbacks[taskId] = CallbackHolder(success, error)
        intent.putExtras(arguments)
        // With no executor known, a new activity is started and the extra is false; otherwise the
        // running executor gets the intent directly and the extra is true.
        if (executorActivity == null) {
            intent.putExtra(u.a(44624), false)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Static, so the newly started activity can reach this bridge.
            DaonExecutorActivity.daonBridge = this
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else {
            intent.putExtra(u.a(44624), true)
            executorActivity!!.execTask(intent)
        }
    }

    /**
     * index is the task id assigned in launchTask, and isSuccess selects which callback of the
     * pair runs.
     */
    fun onDaonExecResult(index: Int, isSuccess: Boolean, args: Map<String, Any>) {
        val callback = callbacks.remove(index)
        if (callback != null) {
            if (isSuccess) {
                callback.success.invoke(args)
            } else {
                callback.error.invoke(args)
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun reset() {
        // After this, the next launchTask starts a fresh executor activity instead of reusing one.
        executorActivity = null
    }

    fun setExecutor(executorActivity: DaonExecutorActivity) {
        this.executorActivity = executorActivity
    }

    @JvmOverloads
    fun startScan(
            listener: OnResultListener,
            documentId: String,
            hasBackSide: Boolean,
            countryCode: String? = u.a(44620),
            language: String? = null,
            returnFileNetID: Boolean? = null
    ) {
        // @JvmOverloads lets Java callers omit the trailing defaulted arguments.
        startScan(listener::onSuccess, listener::onError, documentId, hasBackSide,
                countryCode, language, returnFileNetID)
    }

    fun startScan(
            success: (Map<String, Any>) -> Unit,
            error: (Map<String, Any>) -> Unit,
            documentId: String,
            hasBackSide: Boolean,
            countryCode: String? = u.a(44621),
            language: String? = null,
            returnFileNetID: Boolean? = null
    ) {
        val arguments = Bundle()

        // Both local handlers queue a stop task before reporting, so the scan result reaches the
        // caller only after the stop has been requested.
        fun stopAndReportSuccess(result: Map<String, Any>) {
            stopScan(logResult, logResult)
            success.invoke(result)
        }

        fun stopAndReportError(result: Map<String, Any>) {
            stopScan(logResult, logResult)
            error.invoke(result)
        }

        arguments.putString(u.a(44631), documentId)
        // Booleans travel as the strings "true" or "false", and null optional values leave their
        // key out of the bundle.
        arguments.putString(u.a(44632), hasBackSide.toString())
        if (countryCode != null) {
            arguments.putString(u.a(44633), countryCode)
        }
        if (language != null) {
            arguments.putString(u.a(44634), language)
        }
        if (returnFileNetID != null) {
            arguments.putString(u.a(44635), returnFileNetID.toString())
        }
        launchTask(u.a(44636), arguments, ::stopAndReportSuccess, ::stopAndReportError)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun stopScan(
            success: (Map<String, Any>) -> Unit,
            error: (Map<String, Any>) -> Unit,
    ) {
        val arguments = Bundle()
        launchTask(u.a(44639), arguments, success, error)
    }

    companion object {
        @JvmStatic
        fun convertImageToBase64(path: String): String? {
            if (TextUtils.isEmpty(path)) {
                return null
            }
            var fis: FileInputStream? = null
            return try {
                fis = FileInputStream(File(URI(path)))
                val buffer = ByteArray(fis.available())
                fis.read(buffer)
                // Base64.DEFAULT inserts line breaks into long output.
                Base64.encodeToString(buffer, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                try {
                    // A failed close is only logged and does not change the returned value.
                    fis?.close()
                } catch (e: IOException) {
                    BreezeLog.e(u.a(44323), e.message)
                }
            }
        }

        data class CallbackHolder(
                val success: (Map<String, Any>) -> Unit,
                val error: (Map<String, Any>) -> Unit
        )

        interface OnResultListener {
            @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
            fun onSuccess(result: Map<String, Any>)

            @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
            fun onError(result: Map<String, Any>)
        }
    }

    /**
     * Receives both outcomes of stop tasks started by startScan and logs the result map.
     */
    private object logResult : (Map<String, Any>) -> Unit {
        override fun invoke(result: Map<String, Any>) {
            BreezeLog.e(u.a(57815), result.toString())
        }
    }
}
