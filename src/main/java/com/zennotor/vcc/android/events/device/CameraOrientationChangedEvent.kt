/*
 * An immutable event carries a camera orientation as a plain Int, with no range check.
 */
package com.zennotor.vcc.android.events.device

data class CameraOrientationChangedEvent(val orientation: Int)
