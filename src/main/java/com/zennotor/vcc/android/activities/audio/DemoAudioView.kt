/*
 * Audio view with no behaviour of its own: every media control and chat hook is an empty override,
 * so calls succeed but change nothing. Visibility tracking and listener notification still come
 * from BaseAudioView, which this class does not override.
 */
package com.zennotor.vcc.android.activities.audio

import android.content.Context
import android.util.AttributeSet
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener

class DemoAudioView : BaseAudioView {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Requires a non-null AttributeSet, unlike the one-argument constructor, which passes null to
     * the base.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context) : super(context, null, 0) {
        init(context)
    }

    /**
     * These four properties override the base class's listener properties with their own
     * null-initialized backing fields, and nothing in this class reads them.
     */
    override var filesClickListener: FilesButtonView.FilesClickListener? = null

    override var disconnectListener: DisconnectView.DisconnectListener? = null

    override var uploadFileListener: UploadFileView.UploadFileListener? = null

    override var audioViewCallback: AudioViewListener? = null

    /**
     * Runs last in each constructor, after the base class is built, and adds no setup.
     */
    private fun init(context: Context) {
    }

    override fun toggleMicrophone() {
    }

    override fun toggleChat() {
    }

    override fun enableMediaButtons() {
    }

    override fun disableMediaButtons() {
    }

    override fun setNewChatMessageNotification() {
    }

    override fun clearNewChatMessageNotification() {
    }

    override fun turnOffSpeakerphone() {
    }

    override fun changeSpeakerOutput() {
    }

    fun disconnectAudioInteraction() {
    }
}
