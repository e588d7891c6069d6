package unnamed

import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin
import org.apache.cordova.CallbackContext

/** Manual capture's close: the scan ends and the caller gets CANCEL, as DocumentCancelCallback does. */
class DocumentManualCancelCallback(
    plugin: IdentityScanPlugin,
    callbackContext: CallbackContext
) : DocumentCancelCallback(plugin, callbackContext)
