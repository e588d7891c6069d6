/*
 * A vertical debug overlay that shows one monospace TextView per message from ScreenDebugManager
 * change callbacks. Setting visibility to VISIBLE registers the view as listener, and any other
 * value unregisters it. Updates are kept only when their directionId matches the one given to
 * setAgentDirectionId, which must run before the first update because directionId is lateinit.
 * Labels are rebuilt when the message count changes and then filled in order, with the first and
 * last coloured by downlink change type.
 */
package com.zennotor.vcc.android.view.debugview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType

import strings.StringDecoder

class ScreenDebugView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ScreenDebugManager.ChangeListener {
    private lateinit var directionId: String
    /**
     * Holds one label per shown message, in the same order as the layout's children.
     */
    private val labels: MutableList<TextView> = ArrayList()

    @Inject
    lateinit var screenDebugManager: ScreenDebugManager

    @Inject
    lateinit var styleProvider: IStyleProvider

    override fun onScreenDebugChange(generalScreenDebugInfoUpdate: GeneralScreenDebugInfo) {
        val dId: String? = generalScreenDebugInfoUpdate.directionId
        if (!(dId == directionId)) return
        val messages: List<String> = generalScreenDebugInfoUpdate.messages()
        if (generalScreenDebugInfoUpdate.lastDownlinkChangeType === LastDownlinkChangeType.DOWN) {
            Timber.d(StringDecoder.decode(14780) + messages.joinToString(StringDecoder.decode(14781)))
        }
        // Labels are rebuilt only on a count change: 3 labels and 5 messages yield 5 fresh labels,
        // while an equal count reuses the existing ones.
        if (messages.size != labels.size) {
            resetView(messages.size)
        }
        // With no messages the layout is now empty, so labels.get(0) below would have no label to
        // read.
        if (messages.isEmpty()) return
        val color = getColorByDownlinkType(generalScreenDebugInfoUpdate.lastDownlinkChangeType)
        // Middle labels keep their earlier colour, and with one message both calls colour the same
        // label.
        styleProvider.setTextViewTextColor(labels.get(0), color)
        styleProvider.setTextViewTextColor(labels.get(messages.size - 1), color)
        var i = 0
        val messagesSize = messages.size
        while (i < messagesSize) {
            labels.get(i).setText(messages.get(i))
            i++
        }
    }

    /**
     * DOWN and UP each get their own colour string, while null and any other type get a shared
     * default.
     */
    private fun getColorByDownlinkType(lastDownlinkChangeType: LastDownlinkChangeType?): String {
        when (lastDownlinkChangeType) {
            LastDownlinkChangeType.DOWN -> return StringDecoder.decode(14773)
            LastDownlinkChangeType.UP -> return StringDecoder.decode(14774)
            else -> return StringDecoder.decode(14772)
        }
    }

    private fun resetView(labelsSize: Int) {
        removeAllViews()
        labels.clear()
        var i = 0
        while (i < labelsSize) {
            // Each label is inflated against this parent for its layout params but not attached,
            // then added explicitly.
            val label: TextView = LayoutInflater.from(getContext()).inflate(R.layout.on_screen_debug_entry, this, false) as TextView
            label.setTypeface(Typeface.MONOSPACE)
            labels.add(label)
            addView(label)
            i++
        }
    }

    fun onViewVisible() {
        Timber.d(StringDecoder.decode(14785), *arrayOf<Any>())
        screenDebugManager.attachVideoQualityListener(this)
    }

    fun onViewHidden() {
        Timber.d(StringDecoder.decode(14783), *arrayOf<Any>())
        screenDebugManager.detachVideoQualityListener(this)
    }

    override fun setAgentDirectionId(directionId: String) {
        this.directionId = directionId
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringDecoder.decode(14790) + visibility)
        if (visibility == VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Field injection here supplies screenDebugManager and styleProvider, which setVisibility and
     * onScreenDebugChange rely on.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
        setOrientation(VERTICAL)
        setGravity(Gravity.CENTER_VERTICAL)
        bringToFront()
    }
}
