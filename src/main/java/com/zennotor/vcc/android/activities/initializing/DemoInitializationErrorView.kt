/*
 * Shows an initialization error screen with a header, a subheader and a close button inflated from
 * a layout. Construction injects the style and text providers, inflates the layout and wires the
 * close button to the callback. The constructors do not apply colours, sizes or the button
 * caption; that happens only when onSettingsDownloaded and onTextResourcesDownloaded are called.
 * setErrorReasonText fills both labels from an error event, translating keys where a translation
 * exists. The callback stays null until the owner sets it, and until then clicks are only logged.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorView
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorViewListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.TypefaceButton
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import vfhrx.u

class DemoInitializationErrorView : LinearLayout, InitializationErrorView {
    /**
     * Receives close clicks; while null, a click only writes a debug log.
     */
    override var interactionViewCallback: InitializationErrorViewListener? = null

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    private val header: TextView by bindView(R.id.initializing_error_header)

    private val subheader: TextView by bindView(R.id.initializing_error_subheader)

    private val closeButton: TypefaceButton by bindView(R.id.initializing_error_close_button)

    constructor(context: Context) : super(context, null, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Injection runs first so that styleProvider and textResourcesProvider are set before any
        // override can use them.
        InjectionContext.getUiComponent().inject(this)

        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true adds the layout as children of this view; the bound
        // views exist only after this call, so the click listener must be set after it.
        inflater.inflate(R.layout.initializing_error_view, this, true)
        closeButton.setOnClickListener { v -> onCloseButtonClick() }
    }

    private fun onCloseButtonClick() {
        Timber.d(u.a(37684))
        // With no callback registered, the click is logged and otherwise ignored.
        if (interactionViewCallback != null) {
            interactionViewCallback!!.onInitializationErrorViewCloseClicked()
        }
    }

    /**
     * Refresh view style
     */
    private fun refreshViewStyle() {
        // Colours come from the fast customization config. The header, subheader and button text
        // always get the hard client colours, while the button stroke, background and background
        // stroke use clientMainColor only when the config is not blank.
        val fastCustomizationConfig = styleProvider.fastCustomizationConfig
        styleProvider.setTextViewTextColor(
            header,
            fastCustomizationConfig.hardClientMainColorBlank
        )
        styleProvider.setTextViewTextColor(subheader, fastCustomizationConfig.hardClientMainColorBlank)
        styleProvider.setButtonFontColor(
            closeButton,
            fastCustomizationConfig.hardClientFontColorBlank
        )
        if (!fastCustomizationConfig.isBlank) {
            // When the config is not blank, clientMainColor must be non-null here, or the !!
            // assertion throws.
            styleProvider.setButtonStrokeColor(closeButton, fastCustomizationConfig.clientMainColor!!)
        }
        if (!fastCustomizationConfig.isBlank) {
            styleProvider.setViewBackgroundColor(closeButton, fastCustomizationConfig.clientMainColor)
        }
        if (!fastCustomizationConfig.isBlank) {
            styleProvider.setViewBackgroundStroke(closeButton, fastCustomizationConfig.clientMainColor)
        }

        //initialization error view
        SizeHelper.setTextViewTextSize(header, 4.0)
        SizeHelper.setTextViewTextSize(subheader, 4.0)
        SizeHelper.setButtonTextSize(closeButton, 3)
        // Button width and height come from integer resources, converted to doubles for
        // SizeHelper.
        SizeHelper.setViewSizeComplex(
            closeButton,
            resources.getInteger(R.integer.base_button_percent_width).toDouble(),
            resources.getInteger(R.integer.base_button_percent_height).toDouble()
        )
        SizeHelper.setViewPadding(closeButton, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setButtonTextSize(closeButton, 3)
    }

    /**
     * Refresh view texts
     */
    private fun refreshViewTexts() {
        // The caption comes from app resources, not from textResourcesProvider.
        closeButton.text = resources.getText(R.string.CloseButtonCaption)
    }

    //region InitializationView implementation
    override fun onSettingsDownloaded() {
        refreshViewStyle()
    }

    override fun onTextResourcesDownloaded() {
        refreshViewTexts()
    }

    override fun setErrorReasonText(livebankErrorEvent: LivebankErrorEvent) {
        //text var is a key for localized text var
        val translatedMessageTitle = if (!livebankErrorEvent.title.isNullOrEmpty())
            // Title and message are treated as keys into textResourcesProvider; null or empty
            // values skip the lookup and leave the translation null.
            textResourcesProvider.getText(livebankErrorEvent.title.toString()) else null
        val translatedMessageText = if (!livebankErrorEvent.message.isNullOrEmpty())
            textResourcesProvider.getText(livebankErrorEvent.message) else null

        //fall back to the untranslated values
        val title = if (translatedMessageTitle.isNullOrBlank()) livebankErrorEvent.title else translatedMessageTitle
        // If a lookup yields null or blank, the raw value is shown instead; for example, a title
        // key with no translation appears as the key itself.
        val subtitle = if (translatedMessageText.isNullOrBlank()) livebankErrorEvent.message else translatedMessageText

        val noTitle = u.a(37691)
        // When the resolved value is still null or empty, both labels fall back to the same
        // noTitle string.
        header.text = if (title.isNullOrEmpty()) noTitle else title
        subheader.text = if (subtitle.isNullOrEmpty()) noTitle else subtitle
    }

    override fun changeInteractionType(interactionType: InteractionType) {
    }

    //endregion

    //region DisconnectView implementation
    override fun setVisibility(visible: Boolean) {
        // This overload takes a Boolean and delegates to View's Int setVisibility, so it does not
        // recurse. False maps to GONE, which removes the view from layout rather than only hiding
        // it.
        setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
    //endregion
}
