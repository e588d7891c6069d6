package air.app.scb.breeze.android.main.my.prod.daon.bridge

import android.app.Activity
import org.apache.cordova.CordovaInterfaceImpl

/**
 * Adds no behaviour to CordovaInterfaceImpl; it only binds the given activity.
 */
class BridgeCordovaInterfaceImpl(activity: Activity) : CordovaInterfaceImpl(activity) {
}
