package com.zennotor.vcc.android.webrtc

import org.webrtc.EglBase

/**
 * Creates the EGL context that the local and remote video renderers share.
 */
object EglBaseHelper {
    @JvmStatic
    fun createEglBase(): EglBase = EglBase.create()
}
