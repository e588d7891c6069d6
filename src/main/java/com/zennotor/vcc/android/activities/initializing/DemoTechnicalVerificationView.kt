/*
 * Shows a progress wheel and a header for the technical verification step of initialization,
 * implementing TechnicalVerificationView. Each constructor runs init, which injects the style and
 * text providers and inflates the layout. Later, the settings-downloaded callback applies colours
 * and the text-downloaded callback sets the header text. Both callbacks rely on the injected
 * providers, so they must come after construction.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.TechnicalVerificationView
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import vfhrx.u

internal class DemoTechnicalVerificationView : LinearLayout, TechnicalVerificationView {

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    private val progress by bindView<ProgressWheel>(R.id.progress)
    private val headerText by bindView<TextView>(R.id.technical_verification_header_text)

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
        // Injection has to come first because styleProvider and textResourcesProvider are
        // lateinit, and reading them before this call throws UninitializedPropertyAccessException.
        InjectionContext.getUiComponent().inject(this)
        // Attaches the inflated layout to this view (attachToRoot true). progress and headerText
        // are found in this layout, so inflation must happen before the sizing below uses
        // progress.
        LayoutInflater.from(context).inflate(R.layout.initializing_technical_verification_view, this, true)

        SizeHelper.setViewSizeWidth(progress, 15.0, false)
        SizeHelper.setViewSizeHeight(progress, 15.0, false)
    }

    //region OVERRIDE

    override fun changeInteractionType(interactionType: InteractionType) {

    }

    //endregion
    private fun refreshViewStyle() {
        val fastCustomizationConfig = styleProvider.fastCustomizationConfig
        // Color.parseColor throws IllegalArgumentException if clientMainColor is not a colour
        // string it can parse, so a bad config value fails here.
        progress.setBarColor(Color.parseColor(fastCustomizationConfig.clientMainColor))

        styleProvider.setTextViewTextColor(headerText, fastCustomizationConfig.clientFontColor)
    }

    private fun refreshViewTexts() {
        // The provider's text is passed through HtmlHelper.fromHtml, so markup in the downloaded
        // resource is rendered instead of shown as literal tags.
        headerText.text = HtmlHelper.fromHtml(textResourcesProvider.getText(u.a(26087)))
    }

    //region IMPLEMENTATION

    override fun onSettingsDownloaded() {
        refreshViewStyle()
    }

    override fun onTextResourcesDownloaded() {
        refreshViewTexts()
    }

    override fun setVisibility(visible: Boolean) {
        // Assigning visibility calls View.setVisibility(Int), not this Boolean overload, so there
        // is no recursion. Hidden means GONE, so the view also gives up its layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    //endregion
}
