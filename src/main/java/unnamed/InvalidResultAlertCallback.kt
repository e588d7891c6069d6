package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import org.apache.cordova.CallbackContext

/**
 * Warning alert's retry (it has no cancel button): the same retry as the timeout alert's confirm.
 */
class InvalidResultAlertCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : () -> Unit {
    override fun invoke() {
        ScanActionLambda(0, plugin, info, callbackContext).invoke()
    }
}
