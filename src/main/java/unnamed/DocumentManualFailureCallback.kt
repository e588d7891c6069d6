package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import org.apache.cordova.CallbackContext

/** Manual capture's failure: the scan ends and the status goes to the caller with its message. */
class DocumentManualFailureCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val callbackContext: CallbackContext
) : (StatusCode, String?) -> Unit {
    override fun invoke(statusCode: StatusCode, message: String?) {
        plugin.cancelScan()
        plugin.sendError(statusCode, callbackContext, message)
    }
}
