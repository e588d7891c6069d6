/*
 * Restyles the survey's checkboxes, text fields, radio buttons and rating bars by overriding
 * SurveyView's styling hooks, tinting each with the client link font colour from the injected
 * style provider's fast customization config. The style provider is injected in the init block,
 * and every hook reads it, so the hooks depend on that injection having run.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.view.SurveyView
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoNewQuestionsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurveyView(
    context, attrs, defStyleAttr
) {
    /**
     * Set by the injection in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider


    init {
        InjectionContext.getUiComponent().inject(this)
    }
    /**
     * Text and button tint get the same colour, so the label and the box match.
     */
    override fun styleCheckbox(checkBox: CheckBox) {
        styleProvider.setTextViewTextColor(
            checkBox,
            styleProvider
                .fastCustomizationConfig
                .clientLinkFontColor
        )
        styleProvider.setCompoundButtonColor(
            checkBox,
            styleProvider
                .fastCustomizationConfig
                .clientLinkFontColor
        )
    }

    override fun styleEditText(editText: EditText) {
        styleProvider.setTextViewTextColor(
            editText,
            styleProvider
                .fastCustomizationConfig
                .clientLinkFontColor
        )
        // Unlike the other hooks, the background comes from a fixed drawable rather than from the
        // configuration.
        editText.background = ContextCompat.getDrawable(
            context,
            R.drawable.input_layout_background
        )
    }

    override fun styleRadioButton(button: RadioButton) {
        styleProvider.setTextViewTextColor(
            button,
            styleProvider
                .fastCustomizationConfig
                .clientLinkFontColor
        )
        styleProvider.setCompoundButtonColor(
            button,
            styleProvider
                .fastCustomizationConfig
                .clientLinkFontColor
        )
    }

    /**
     * The nullable rating bar is passed through unchecked, leaving null handling to
     * setRatingBarColor.
     */
    override fun styleRatingBar(ratingBar: RatingBar?) {
        styleProvider.setRatingBarColor(
            ratingBar,
            styleProvider
                .fastCustomizationConfig
                .clientLinkFontColor
        )
    }
}
