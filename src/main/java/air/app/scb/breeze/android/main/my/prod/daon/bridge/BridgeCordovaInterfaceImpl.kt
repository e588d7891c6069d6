/*
 * Subclasses CordovaInterfaceImpl for an AppCompatActivity without adding or overriding any
 * behavior.
 */
package air.app.scb.breeze.android.main.my.prod.daon.bridge

import androidx.appcompat.app.AppCompatActivity
import org.apache.cordova.CordovaInterfaceImpl

class BridgeCordovaInterfaceImpl(activity: AppCompatActivity) : CordovaInterfaceImpl(activity) {
}
