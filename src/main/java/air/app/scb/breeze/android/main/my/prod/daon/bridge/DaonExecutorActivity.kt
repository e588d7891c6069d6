/*
 * Runs identity scan plugin actions inside an invisible activity and reports each result to the
 * shared daonBridge. onCreate registers this instance with the bridge, initializes the plugin with
 * a bridge Cordova interface and web view, then starts the task carried by the launching intent.
 * execTask is public, so more tasks can be started on the same instance. A pending-task counter
 * and a flag decide when the activity finishes, and finish resets the bridge. Permission results
 * are passed on to the Cordova interface the plugin uses.
 */
package air.app.scb.breeze.android.main.my.prod.daon.bridge

import air.app.scb.breeze.android.main.my.prod.R
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.welnozo.breeze.service.utils.BreezeLog
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import vfhrx.u

/**
 * DaonExecutorActivity
 * Runs the Daon plugin action passed in the intent and
 * reports the result through the daonBridge instance
 * */

class DaonExecutorActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val ACTION: String? = null
        @JvmField
        val INDEX: String? = null
        @JvmField
        val IS_APPEND_TASK: String? = null
        @JvmField
        val TAG: String? = null

        /**
         * Shared by all instances and set from outside this class; results and the final reset go
         * to whatever bridge it holds at that moment, and a null bridge drops them.
         */
        var daonBridge: DaonBridge? = null

        init {
            // Fills in the string constants above
            u.a(DaonExecutorActivity::class.java, 2361)
        }
    }
    /**
     * Raised by each execTask call and lowered by each callback, so it counts tasks the plugin has
     * not yet answered.
     */
    private val pendingTaskCount = AtomicInteger(0)
    /**
     * Set once any task not launched as an append task has answered, and never cleared, so it
     * stays set for the life of this instance.
     */
    private var hasFailure = AtomicBoolean(false)
    private val identityScanPlugin = IdentityScanPlugin()
    private val cordovaInterface = BridgeCordovaInterfaceImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scan screens of an earlier instance are not restored: their callbacks belong to its
        // plugin, and execTask below starts the task afresh.
        super.onCreate(null)
        setContentView(R.layout.activity_daon_executor)

        // Just move this activity into transparent mode
        window.attributes = window.attributes.apply {
            alpha = 0f
        }
        // Registers this instance with the bridge before the first task starts.
        daonBridge?.setExecutor(this)

        BreezeLog.i(u.a(5437), u.a(5438))
        // The plugin is initialized with the bridge interface and web view before execTask calls
        // execute on it.
        identityScanPlugin.privateInitialize(u.a(5439), cordovaInterface, BridgeCordovaWebView(), null)
        val intent = intent
        execTask(intent)
    }

    /**
     * An absent key leaves the map untouched; the match is exact, so "True" stays a string while
     * "true" becomes the boolean true.
     */
    private fun Intent.copyExtra(map: MutableMap<String, Any>, key: String) {
        getStringExtra(key)?.let { value ->
            // "true" and "false" are stored as booleans, anything else as the string itself
            if (value == true.toString() || value == false.toString()) {
                map[key] = value == true.toString()
            } else
                map[key] = value
        }
    }

    fun execTask(intent: Intent) {
        pendingTaskCount.incrementAndGet()
        // Falls back to -1 when absent; the index goes back unchanged with each result so the
        // bridge can match it to its request.
        val responseIndex = intent.getIntExtra(u.a(5423), -1)
        val actionName = intent.getStringExtra(u.a(5424)) ?: u.a(5425)
        val isAppendTask = intent.getBooleanExtra(u.a(5427), false)

        // Extras passed on to the plugin for each supported action
        val map = mutableMapOf<String, Any>().apply {
            // Only this one action gets extras copied; any other action is sent a single empty
            // object.
            when(actionName){
                u.a(5428)->{
                    intent.copyExtra(this@apply,u.a(5429))
                    intent.copyExtra(this@apply,u.a(5430))
                    intent.copyExtra(this@apply,u.a(5431))
                    intent.copyExtra(this@apply,u.a(5432))
                    intent.copyExtra(this@apply,u.a(5433))
                }
            }
        }
        BreezeLog.i(u.a(5435), u.a(5434) + actionName)
        identityScanPlugin.execute(
            actionName,
            JSONArray(listOf(map)),
            BridgeCallBackContext(
                { result -> // Success callback
                    val resultMap = Gson().fromJson(result, Map::class.java)
                    daonBridge?.onDaonExecResult(responseIndex,true, resultMap as Map<String, Any>)

                    // Example: a normal task and an appended task started before it answers give a
                    // count of 2; if the appended one answers first the count drops to 1 and
                    // nothing happens; when the normal one answers the flag is set, the count
                    // reaches 0 and the activity finishes. With only appended tasks the count can
                    // reach 0 without finishing.
                    if (!isAppendTask) {
                        hasFailure.set(true)
                    }
                    if (pendingTaskCount.decrementAndGet() == 0 && hasFailure.get()) {
                        finish()
                    }
                },
                { result -> // Error callback
                    val resultMap = Gson().fromJson(result, Map::class.java)
                    // Errors take the same path as successes, with false as the outcome, so an
                    // error also counts toward finishing.
                    daonBridge?.onDaonExecResult(responseIndex,false, resultMap as Map<String, Any>)

                    if (!isAppendTask) {
                        hasFailure.set(true)
                    }
                    if (pendingTaskCount.decrementAndGet() == 0 && hasFailure.get()) {
                        finish()
                    }
                }
            )
        )
    }

    override fun finish() {
        super.finish()
        // Zero resources suppress the close animation, matching the transparent window.
        overridePendingTransition(0, 0)
        // The reset runs on every finish call, not only on the ones the callbacks make.
        daonBridge?.reset()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        BreezeLog.i(u.a(5445), u.a(5443) + requestCode + u.a(5444) + permissions + u.a(5444) + grantResults)
        // The plugin's permission requests go through this interface, so they only complete once
        // it receives the result here.
        cordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults)
    }
}
