/*
 * Holds the finished colors and sub-themes that DialogThemeBuilder.create produces; the three
 * sub-theme fields keep the builder's own mutable inner objects.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import androidx.annotation.ColorInt

import com.zennotor.util.OpenClass

@OpenClass
data class DialogTheme(
    @ColorInt val backgroundColor: Int,
    @ColorInt val titleColor: Int,
    @ColorInt val messageColor: Int,
    val positiveButtonTheme: DialogThemeBuilder.ButtonTheme,
    val negativeButtonTheme: DialogThemeBuilder.ButtonTheme,
    val inputTheme: DialogThemeBuilder.InputTheme,
    val listItemTheme: DialogThemeBuilder.ListItemTheme
)
