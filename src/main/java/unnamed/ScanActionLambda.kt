/*
 * Deferred scan action for a Cordova plugin: choice selects one of two paths, and each first hides
 * a fragment by a fixed tag, then scans from the request info. Path 0 picks face, automatic
 * document or manual document scanning, while path 1 shows a guide before a face scan and does
 * nothing for documents. plugin, info and callbackContext are typed Any? and cast on use, so a
 * wrong type fails only when invoke runs.
 */
package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import java.util.Locale
import kotlin.jvm.internal.Lambda
import org.apache.cordova.CallbackContext

class ScanActionLambda(
        @JvmField val choice: Int,
        @JvmField val plugin: Any?,
        @JvmField val info: Any?,
        @JvmField val callbackContext: Any?
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val fragmentTag = vfhrx.u.a(10155)
        when (choice) {
            0 -> {
                val scanPlugin = plugin as IdentityScanPlugin
                scanPlugin.hideFragment(fragmentTag)
                val requestInfo = info as RequestInfo
                if (requestInfo.isFace) {
                    scanPlugin.scanFace(requestInfo, callbackContext as CallbackContext)
                } else {
                    // With retries allowed, documents always go to scanDocument; otherwise only a
                    // country code that matches a fixed value, lowercased in the default locale,
                    // does.
                    if (!scanPlugin.allowDocumentToRetriesScanning) {
                        if (vfhrx.u.a(10158) == requestInfo.countryCode.toLowerCase(Locale.getDefault())) {
                            scanPlugin.scanDocument(requestInfo, callbackContext as CallbackContext)
                        } else {
                            scanPlugin.scanDocumentManual(requestInfo, callbackContext as CallbackContext)
                        }
                    } else {
                        scanPlugin.scanDocument(requestInfo, callbackContext as CallbackContext)
                    }
                }
            }
            1 -> {
                val scanPlugin = plugin as IdentityScanPlugin
                scanPlugin.hideFragment(fragmentTag)
                val requestInfo = info as RequestInfo
                if (requestInfo.isFace) {
                    scanPlugin.showGuideThenScan(requestInfo, callbackContext as CallbackContext)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
