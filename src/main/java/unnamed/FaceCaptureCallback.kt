package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import decoder.StringDecoder
import org.apache.cordova.CallbackContext

/**
 * Face screen's confirm: the stored image's name goes on to the review, after the face screen is
 * hidden.
 */
class FaceCaptureCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : (String) -> Unit {
    override fun invoke(imageName: String) {
        // the face screen's identifier
        plugin.hideFragment(StringDecoder.decode(7820))
        plugin.processCapturedImage(imageName, info, callbackContext)
    }
}
