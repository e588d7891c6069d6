/*
 * Lets Kotlin code receive Cordova plugin results as plain callbacks instead of through a web
 * view. sendPluginResult logs each OK or ERROR result, passes its message through
 * normalizeMessage, and calls successCallBack or errorCallBack. Null results and any other status
 * are dropped.
 */
package air.app.scb.breeze.android.main.my.prod.daon.bridge

import ObfuscatedStrings.StringDecoder
import com.welnozo.breeze.service.utils.BreezeLog
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaWebView
import org.apache.cordova.PluginResult
import unnamed.StringBuilderFactory

class BridgeCallBackContext(
    val successCallBack: (String) -> Unit,
    val errorCallBack: (String) -> Unit,
    callbackId: String? = null,
    webView: CordovaWebView? = null
) : CallbackContext(callbackId, webView) {

    fun normalizeMessage(message: String): String {
        // The two replacements run in order, so the second also sees text produced by the first.
        return message.replace(StringDecoder.decode(1180), StringDecoder.decode(1181)).replace(StringDecoder.decode(1182), StringDecoder.decode(1183))
    }

    override fun sendPluginResult(pluginResult: PluginResult?) {
        // The base implementation is never called, so nothing is sent to a web view, and
        // callbackId and webView can stay null.
        if (pluginResult != null) {
            when (pluginResult.status) {
                // status OK
                1 -> {
                    BreezeLog.i(StringDecoder.decode(1185), StringBuilderFactory.newBuilder(StringDecoder.decode(1186)).append(pluginResult.message.toString()).toString())
                    successCallBack(normalizeMessage(pluginResult.message))
                }
                // status ERROR
                9 -> {
                    BreezeLog.i(StringDecoder.decode(1185), StringBuilderFactory.newBuilder(StringDecoder.decode(1187)).append(pluginResult.message.toString()).toString())
                    errorCallBack(normalizeMessage(pluginResult.message))
                }
            }
        }
    }
}
