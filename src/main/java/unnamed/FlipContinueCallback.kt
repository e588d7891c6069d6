package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import decoder.StringDecoder
import org.apache.cordova.CallbackContext

/**
 * Flip screen's confirm: the back side is captured next, by the scanner while retries are left,
 * otherwise by hand.
 */
class FlipContinueCallback(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : () -> Unit {
    override fun invoke() {
        // the flip screen's identifier
        plugin.hideFragment(StringDecoder.decode(45845))
        if (plugin.allowDocumentToRetriesScanning) plugin.scanDocument(info, callbackContext)
        else plugin.scanDocumentManual(info, callbackContext)
    }
}
