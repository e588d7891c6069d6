/*
 * Resolves dialog colors from a FastCustomizationConfig and lets callers override them before
 * create() packs them into a DialogTheme. Four default colors are parsed first, and every other
 * property and inner theme class starts from them. Declaration order therefore matters:
 * initializers run top to bottom and must not read a default declared below them. The inner
 * ButtonTheme, ListItemTheme and InputTheme classes belong to one builder and read its defaults
 * when they are constructed.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

import vfhrx.u

class DialogThemeBuilder(fastCustomizationConfig: FastCustomizationConfig) {

    @ColorInt
    val defaultTextColor = Color.parseColor(fastCustomizationConfig.clientPopupFontColor ?: u.a(48044))

    @ColorInt
    val defaultBackgroundColor = Color.parseColor(fastCustomizationConfig.clientPopupColor ?: u.a(48045))

    @ColorInt
    val defaultPositiveFontColor = Color.parseColor(fastCustomizationConfig.clientPositiveButtonsFontColor ?: u.a(48046))

    @ColorInt
    val defaultNegativeFontColor = Color.parseColor(fastCustomizationConfig.clientNegativeButtonsFontColor ?: u.a(48047))

    @ColorInt
    var backgroundColor = defaultBackgroundColor

    @ColorInt
    var titleColor: Int = defaultTextColor

    @ColorInt
    var messageColor: Int = defaultTextColor

    /**
     * Only the enabled color gets the positive or negative default; disabledButtonColor stays at
     * defaultTextColor.
     */
    var positiveButtonTheme: ButtonTheme = ButtonTheme().apply { enabledButtonColor = defaultPositiveFontColor }

    var negativeButtonTheme: ButtonTheme = ButtonTheme().apply { enabledButtonColor = defaultNegativeFontColor }

    var listItemTheme: ListItemTheme = ListItemTheme()

    var inputTheme: InputTheme = InputTheme()

    fun create() =
        DialogTheme(
            backgroundColor,
            titleColor,
            messageColor,
            positiveButtonTheme,
            negativeButtonTheme,
            inputTheme,
            listItemTheme
        )

    inner class ButtonTheme {
        @ColorInt
        var enabledButtonColor: Int = defaultTextColor

        @ColorInt
        var disabledButtonColor: Int = defaultTextColor
    }

    inner class ListItemTheme {
        @ColorInt
        var labelColor: Int = defaultTextColor

        @ColorInt
        var iconColor: Int = defaultTextColor

        @ColorInt
        var highlightColor: Int = defaultTextColor
    }

    inner class InputTheme {
        @ColorInt
        var inputTextColor: Int = defaultTextColor

        @ColorInt
        var inputHintColor: Int = defaultTextColor

        @ColorInt
        var inputUnderLineColor: Int = defaultTextColor

        @DrawableRes
        var enabledPasswordIcon: Int = R.drawable.ic_password_eye

        @DrawableRes
        var disabledPasswordIcon: Int = R.drawable.ic_password_eye_off
    }
}
