/*
 * Shows a top bar that swaps between a client logo and the current consultant's avatar, name and
 * subtitle. On creation it inflates its layout, injects its services outside edit mode and picks
 * the logo or consultant state from whether the interaction object is initialized. While attached
 * to a window it listens to the interaction object and avatar provider, and their callbacks switch
 * between the two states or replace the avatar bitmap. Hosts control the back button and can show
 * the last consultant's name through public methods.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import strings.StringDecoder

// Placeholder texts shown in the layout editor
@JvmField
val DESIGN_MODE_CONSULTANT_NAME_TEXT: String = StringDecoder.decode(7112)
/**
 * Subtitle placeholder, used alongside the name placeholder only when the view runs in the layout
 * editor.
 */
@JvmField
val DESIGN_MODE_CONSULTANT_SUBTITLE_TEXT: String = StringDecoder.decode(7113)

class DemoRmBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr),
        IInteractionObject.ConsultantInfoOnChangeListener,
        AvatarChangedListener {

    /*
     * Injected services
     */
    @Inject
    lateinit var interactionObject: IInteractionObject
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var avatarProvider: AvatarProvider


    /*
     * Bindings
     */
    private val fastCustomizationConfig: FastCustomizationConfig by lazy { styleProvider.getFastCustomizationConfig() }

    // Each binding is resolved by id against the inflated layout, so it is only usable after the
    // inflate call in init.
    private val backButton by bindView<ImageView>(R.id.button_back)
    private val lbLogo by bindView<ImageView>(R.id.lb_logo)
    private val consultantNameText by bindView<TextView>(R.id.consultant_name_text)
    private val consultantSubtitleText by bindView<TextView>(R.id.consultant_subtitle_text)
    private val avatarImageView by bindView<RoundedImageView>(R.id.consultant_avatar)
    private val consultantInfoLayout by bindView<LinearLayout>(R.id.consultant_info_layout)

    /*
     * Public properties
     */
    var avatarEnabled = true
        set(value) {
            field = value
            // The setter can only keep or hide the avatar: it stays visible only if it was already
            // visible and the flag is true, so setting true never reveals a hidden avatar until
            // the next show call.
            avatarImageView.visibility = if(avatarImageView.visibility == View.VISIBLE && avatarEnabled) View.VISIBLE else View.GONE
            // Without an avatar the name block is centered; with one it is pushed to the end,
            // presumably beside the avatar.
            consultantInfoLayout.gravity = if(avatarEnabled) Gravity.END else Gravity.CENTER_HORIZONTAL
        }
    
    /*
     * Ctor
     */

    // ---------------------------------------------------------------------------------------------------------------
    // Initialization of a view
    // ---------------------------------------------------------------------------------------------------------------
    init {
        // Inflation must come first, because every later step reaches child views through the id
        // bindings.
        FrameLayout.inflate(context, R.layout.rm_bar_view_layout, this)
        if (isInEditMode) {
            setConsultantNameText(DESIGN_MODE_CONSULTANT_NAME_TEXT)
            setConsultantSubtitleText(DESIGN_MODE_CONSULTANT_SUBTITLE_TEXT)
        } else {
            // Injection is skipped in edit mode, where the layout editor has no injection
            // component.
            InjectionContext.getUiComponent().inject(this)
            if (interactionObject.isInitialized) {
                showConsultantInfo()
            } else {
                hideConsultantInfo()
            }
        }
        styleProvider.setTextViewTextColor(consultantNameText, fastCustomizationConfig.clientConsultantNameColor)
        styleProvider.setTextViewTextColor(consultantSubtitleText, fastCustomizationConfig.clientConsultantTitleColor)
        // The logo image is applied only when the configuration supplies one; otherwise the
        // layout's own image stays.
        fastCustomizationConfig.clientLogo?.run { styleProvider.setImageViewImage(lbLogo, this) }
    }

    /*
     * Private methods
     *
     */
    private fun hideConsultantInfo() {
        lbLogo.visibility = View.VISIBLE
        avatarImageView.visibility = View.GONE
        consultantNameText.visibility = View.GONE
        consultantSubtitleText.visibility = View.GONE
    }

    private fun setConsultantNameText(content: CharSequence) {
        Timber.d(StringDecoder.decode(7115) + content)
        consultantNameText.visibility = View.VISIBLE
        consultantNameText.text = content
    }

    private fun setConsultantSubtitleText(content: CharSequence) {
        Timber.d(StringDecoder.decode(7116) + content)
        consultantSubtitleText.visibility = View.VISIBLE
        consultantSubtitleText.text = content
    }

    // Consultant state: hides the logo and respects avatarEnabled for the avatar; the subtitle
    // comes from the text resources, not from the consultant.
    private fun showConsultantInfo() {
        lbLogo.visibility = View.GONE
        avatarImageView.visibility = if(avatarEnabled) View.VISIBLE else View.GONE
        setConsultantNameText(interactionObject.getConsultantFullName())
        setConsultantSubtitleText(textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle))
    }

    /*
     * Overridden methods
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Registering on attach and unregistering on detach keeps callbacks tied to the window
            // lifetime so a detached view is not updated by the providers.
            interactionObject.attachParticipantInfoUpdatedListener(this)
            avatarProvider.attachAvatarChangedListener(this)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            interactionObject.detachParticipantInfoUpdatedListener(this)
            avatarProvider.detachAvatarChangedListener(this)
        }
    }

    /*
     * Implemented interfaces
     */
    override fun onConsultantInfoUpdated() {
        // post queues the change on the view's message queue instead of touching the views
        // directly inside the callback.
        post { showConsultantInfo() }
    }

    override fun onConsultantInfoRemoved() {
        post { hideConsultantInfo() }
    }

    override fun onConsultantHostAvatarChanged() {
        // The bitmap is replaced in place; visibility is left as the show or hide methods last set
        // it.
        avatarImageView.setImageBitmap(renderAvatar(context, avatarProvider.getConsultantHostAvatar()))
    }

    /*
     * Public methods
     */
    fun setBackButtonVisible(visible: Boolean) {
        this.backButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnBackButtonClickListener(onBackClick: (view: View) -> Unit) {
        // The lambda receives the clicked back button view.
        this.backButton.setOnClickListener { onBackClick.invoke(it) }
    }

    // Same steps as showConsultantInfo except that the name is the last consultant's full name.
    fun showLastConsultantInfo() {
        lbLogo.visibility = View.GONE
        avatarImageView.visibility = if(avatarEnabled) View.VISIBLE else View.GONE
        setConsultantNameText(interactionObject.getLastConsultantFullName())
        setConsultantSubtitleText(textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle))
    }

}
