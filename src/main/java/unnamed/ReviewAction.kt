package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import org.apache.cordova.CallbackContext
import vfhrx.u

/**
 * Review screen's buttons. choice 0 confirms: with returnFileNetID the images are uploaded,
 * otherwise the scan ends and the captured files go to the caller. choice 1 scans again: the
 * captured files are dropped and the capture starts over.
 */
class ReviewAction(
    @JvmField val choice: Int,
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val callbackContext: CallbackContext
) : () -> Unit {
    override fun invoke() {
        when (choice) {
            0 -> if (info.returnFileNetID) {
                // the review screen's identifier
                plugin.hideFragment(u.a(14695))
                plugin.uploadFiles(info, callbackContext)
            } else {
                plugin.cancelScan()
                plugin.sendSuccess(StatusCode.SUCCESS, callbackContext, plugin.capturedFiles)
            }
            1 -> {
                plugin.hideFragment(u.a(14695))
                plugin.capturedFiles = ArrayList()
                when {
                    info.isFace -> plugin.scanFace(info, callbackContext)
                    plugin.allowDocumentToRetriesScanning -> plugin.scanDocument(info, callbackContext)
                    else -> plugin.scanDocumentManual(info, callbackContext)
                }
            }
        }
    }
}
