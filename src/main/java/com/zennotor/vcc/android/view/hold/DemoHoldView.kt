/*
 * Shows a waiting screen with the consultant's avatar inside a breathing animation, a header, a
 * sub-header and a disconnect button. Construction injects the providers, inflates the layout,
 * then fills text, colors and avatar from those providers and starts the animation. While attached
 * to a window the view is registered with the avatar provider, so each consultant avatar change
 * redraws the image, and detaching unregisters it. Disconnect clicks go to whichever listener the
 * host has set at click time.
 */
package com.zennotor.vcc.android.view.hold

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.activities.hold.contract.HoldViewListener
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import kotlin.jvm.JvmOverloads

class DemoHoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    BaseHoldView(context, attrs, defStyle), AvatarChangedListener {
    /**
     * These views are children of the layout inflated in init, so they are only used after that
     * inflate.
     */
    private val consultantAvatar: RoundedImageView by bindView(R.id.hold_consultant_avatar)
    private val breathLayout :BreathLayout by bindView(R.id.breath_layout)
    private val headerText: TextView by bindView(R.id.hold_title_text)
    private val subHeaderText: TextView by bindView(R.id.hold_sub_header_text)
    private val disconnectButton: LivebankRoundButton by bindView(R.id.disconnect_button)

    override var holdViewCallback: HoldViewListener? = null

    /**
     * Filled by the inject call at the start of init; reading an injected field before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var avatarProvider: AvatarProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    override var disconnectListener: DisconnectView.DisconnectListener? = null

    init {
        // Injection comes first because setText, setStyle and setAvatar all read the injected
        // providers, and inflation comes before them because they write into the bound views.
        InjectionContext.getUiComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.demo_hold_view, this, true)
        setText()
        setStyle()
        setAvatar()
        // The listener is read when the click happens, so a host may set it after construction;
        // while it is null a click does nothing.
        disconnectButton.setOnClickListener {
            disconnectListener?.onDisconnectButtonClicked()
        }

        // The mode and animate flag are set before start so the animation begins in avatar mode.
        breathLayout.setMode(BreathLayout.BreatheMode.AVATAR)
        breathLayout.setAnimate(true)
        breathLayout.start()
    }

    /**
     * Renders the provider's current consultant avatar each time, so the same call serves both the
     * first draw and later change notifications.
     */
    private fun setAvatar() {
        consultantAvatar.setImageBitmap(renderAvatar(context, avatarProvider.getConsultantHostAvatar()))
    }

    private fun setStyle() {
        styleProvider.setTextViewTextColor(headerText, styleProvider.fastCustomizationConfig.clientFontColor)
        styleProvider.setTextViewTextColor(subHeaderText, styleProvider.fastCustomizationConfig.clientFontColor)
        // The configured color string goes through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse; the fill color and the stroke
        // color are each passed twice.
        val roundButtonColor = Color.parseColor(styleProvider.fastCustomizationConfig.clientOffButtonColor)
        val roundButtonStrokeColor = ContextCompat.getColor(context, R.color.demo_end_button_stroke_color)
        disconnectButton.setBackgroundDrawableColor(roundButtonColor,
            roundButtonColor,
            roundButtonStrokeColor,
            roundButtonStrokeColor
        )
    }

    private fun setText() {
        headerText.setText(textResourcesProvider.getSpanned(ApplicationTextResourcesKey.MobileWaitingHeader))
        subHeaderText.setText(textResourcesProvider.getSpanned(ApplicationTextResourcesKey.MobileHoldWaitingText))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview, registration is skipped.
        if (!isInEditMode) avatarProvider.attachAvatarChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering pairs with the attach call so the provider stops notifying a view that is
        // off screen.
        if (!isInEditMode) avatarProvider.detachAvatarChangedListener(this)
    }

    /**
     * Called by the avatar provider only while this view is registered, between attach and detach.
     */
    override fun onConsultantHostAvatarChanged() {
        setAvatar()
    }
}
