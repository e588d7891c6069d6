/*
 * Provides a video view that meets the BaseVideoView contract and exposes injected audio, chat and
 * video components, while every media-button, widget, surface and chat-notification hook does
 * nothing. Each constructor forwards to the base view and then calls init, which is empty.
 */
package com.zennotor.vcc.android.activities.video

import android.content.Context
import android.util.AttributeSet
import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.video.VideoComponent

class DemoVideoView : BaseVideoView {

    @Inject
    override lateinit var audioComponent: AudioComponent

    @Inject
    override lateinit var chatComponent: ChatComponent

    @Inject
    override lateinit var videoComponent: VideoComponent

    private fun init() {
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        init()
    }

    /**
     * Passes null attributes and a zero default style to the base view, so the view can be built
     * from code without XML attributes.
     */
    constructor(context: Context) : super(context, null, 0) {
        init()
    }

    override fun setupDependencies() {}

    override fun enableMediaButtons() {}

    override fun disableMediaButtons() {}

    override fun updateMicrophoneButton() {}

    override fun updateCameraButton() {}

    override fun attachVideoSurfaces() {}

    override fun setupWidgets() {}

    override fun clearNewChatMessageNotification() {}

    override fun setNewChatMessageNotification() {}
}
