/*
 * Abstract RelativeLayout base that turns visibility changes and window detachment into
 * onAudioVisible or onAudioHidden calls on registered listeners. setVisibility routes to
 * onViewVisible or onViewHidden, which subclasses may extend but must chain to because of
 * @CallSuper. It also stores the AudioView listener slots as plain null-initialized fields and
 * declares two chat-notification hooks for subclasses to implement.
 */
package com.zennotor.vcc.android.activities.audio.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener
import com.zennotor.vcc.android.widget.BackButtonView
import strings.StringDecoder

abstract class BaseAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), AudioView {
    var backButtonListener: BackButtonView.BackButtonListener? = null
    /**
     * Kept in registration order; adding the same listener twice makes it fire twice, and remove
     * drops only the first match.
     */
    private val viewVisibilityListeners = mutableListOf<AudioViewVisibilityListener>()

    abstract fun setNewChatMessageNotification()
    abstract fun clearNewChatMessageNotification()

    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var disconnectListener: DisconnectView.DisconnectListener? = null
    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    override var audioViewCallback: AudioViewListener? = null

    /**
     * Reports hidden on detach too, so listeners hear onAudioHidden even if the view leaves the
     * window while still VISIBLE; a view hidden and then detached notifies twice.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewVisibilityListeners.forEach {
            it.onAudioHidden()
        }
    }

    fun addVisibilityChangedListener(listener: AudioViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    fun removeVisibilityChangedListener(listener: AudioViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    @CallSuper
    protected open fun onViewHidden() {
        Timber.d(StringDecoder.decode(63229))
        viewVisibilityListeners.forEach {
            it.onAudioHidden()
        }
    }

    @CallSuper
    protected open fun onViewVisible() {
        Timber.d(StringDecoder.decode(63230))
        viewVisibilityListeners.forEach {
            it.onAudioVisible()
        }
    }

    /**
     * Super runs first so the new state is applied before listeners run; INVISIBLE and GONE both
     * count as hidden, and repeating the same value notifies again.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        Timber.d(StringDecoder.decode(63232) + visibility)
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    interface AudioViewVisibilityListener {
        fun onAudioVisible()

        fun onAudioHidden()
    }
}
