package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import org.apache.cordova.CallbackContext

/** Face screen's close: the scan ends and the caller gets CANCEL. */
class FaceCancelHandler(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val callbackContext: CallbackContext
) : () -> Unit {
    override fun invoke() {
        plugin.cancelScan()
        plugin.sendError(StatusCode.CANCEL, callbackContext)
    }
}
