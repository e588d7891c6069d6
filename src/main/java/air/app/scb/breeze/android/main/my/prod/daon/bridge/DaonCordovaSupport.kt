package air.app.scb.breeze.android.main.my.prod.daon.bridge

import vfhrx.u

// Set by the string decoder while this file's class is initialized.
@JvmField
val TAG: String? = null

/**
 * Forces the decoder to run during this class's static initialization.
 */
private val tagDecoded = u.a(Class.forName("air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonCordovaSupportKt"), 1631)
