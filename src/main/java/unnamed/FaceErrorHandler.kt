package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import decoder.StringDecoder
import org.apache.cordova.CallbackContext

/**
 * Face screen's status: a timeout replaces the face screen with the timeout alert; any other
 * status ends the scan and is sent to the caller with its message.
 */
class FaceErrorHandler(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : (StatusCode?, String?) -> Unit {
    override fun invoke(statusCode: StatusCode?, message: String?) {
        if (statusCode == StatusCode.TIMEOUT) {
            plugin.hideFragment(StringDecoder.decode(7820))
            plugin.showTimeoutAlert(info, callbackContext)
        } else {
            plugin.cancelScan()
            plugin.sendError(statusCode ?: StatusCode.FAILURE, callbackContext, message)
        }
    }
}
