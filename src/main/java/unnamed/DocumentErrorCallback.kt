package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import org.apache.cordova.CallbackContext
import vfhrx.u

/**
 * Document screen's failure: a timeout shows the timeout alert, a rejected document the warning
 * alert for its error code; any other status ends the scan and goes to the caller.
 */
class DocumentErrorCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : (StatusCode, String?) -> Unit {
    override fun invoke(statusCode: StatusCode, message: String?) {
        when (statusCode) {
            StatusCode.TIMEOUT -> {
                plugin.hideFragment(u.a(55953))
                plugin.showTimeoutAlert(info, callbackContext)
            }
            StatusCode.DOCUMENT_INVALID -> {
                plugin.hideFragment(u.a(55953))
                plugin.showInvalidResultAlert(info, callbackContext, message ?: "")
            }
            else -> {
                plugin.cancelScan()
                plugin.sendError(statusCode, callbackContext, message)
            }
        }
    }
}
