package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import org.apache.cordova.CallbackContext
import strings.StringDecoder

/** Manual capture's confirm: the manual screen is hidden and the image goes on. */
class DocumentManualCaptureCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : (String) -> Unit {
    override fun invoke(imageName: String) {
        // the manual capture screen's identifier
        plugin.hideFragment(StringDecoder.decode(31718))
        plugin.processCapturedImage(imageName, info, callbackContext)
    }
}
