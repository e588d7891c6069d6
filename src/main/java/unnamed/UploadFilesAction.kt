package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import com.sc.rdc.ui.androidlib.daon.ui.entities.FileInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.FileNet
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.ResponseFileNetInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import org.apache.cordova.CallbackContext

/**
 * Uploads the captured files one after another (each call takes the front-most). When none is
 * left, the scan ends and the caller gets the FileNet ids in upload order; the first failure ends
 * the scan with FAILURE and its message.
 */
class UploadFilesAction(
    @JvmField val plugin: IdentityScanPlugin,
    @JvmField val info: RequestInfo,
    @JvmField val fileList: ArrayList<FileInfo>,
    @JvmField val callbackContext: CallbackContext
) : () -> Unit {
    private val fileNets = ArrayList<FileNet>()

    override fun invoke() {
        plugin.uploadFile(info, onSuccess = { fileNetId ->
            fileNets.add(FileNet(fileNetId))
            if (plugin.capturedFiles.isNotEmpty()) {
                invoke()
            } else {
                plugin.cancelScan()
                callbackContext.success(ResponseFileNetInfo(StatusCode.SUCCESS.value, fileNets).toString())
            }
        }, onError = { error ->
            plugin.cancelScan()
            plugin.sendError(StatusCode.FAILURE, callbackContext, error.message)
        })
    }
}
