/*
 * @JvmOverloads lets Java callers omit forceCameraSetup, which then defaults to false.
 */
package com.zennotor.vcc.android.events.device

data class CameraChangedEvent @JvmOverloads constructor(val front: Boolean, val forceCameraSetup: Boolean = false)
