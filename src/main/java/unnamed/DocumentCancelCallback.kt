package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import org.apache.cordova.CallbackContext

/**
 * Document screen's close: the scan ends and the caller gets CANCEL. The other screens' close
 * callbacks (face, manual capture, flip, review) do the same through it.
 */
open class DocumentCancelCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val callbackContext: CallbackContext
) : () -> Unit {
    override fun invoke() {
        plugin.cancelScan()
        plugin.sendError(StatusCode.CANCEL, callbackContext)
    }
}
