package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import org.apache.cordova.CallbackContext
import vfhrx.u

/**
 * Document screen's confirm, once for each stored side: the document screen is hidden and the
 * image goes on to the flip screen or the review.
 */
class DocumentCaptureCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : (String) -> Unit {
    override fun invoke(imageName: String) {
        // the document screen's identifier
        plugin.hideFragment(u.a(55953))
        plugin.processCapturedImage(imageName, info, callbackContext)
    }
}
