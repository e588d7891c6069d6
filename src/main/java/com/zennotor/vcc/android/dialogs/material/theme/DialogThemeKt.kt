/*
 * Adds a builder DSL: dialogTheme constructs a DialogThemeBuilder, runs the block on it and
 * returns the builder, so create() is still needed.
 */
@file:JvmName("DialogThemeKt")

package com.zennotor.vcc.android.dialogs.material.theme

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

fun dialogTheme(config: FastCustomizationConfig, function: DialogThemeBuilder.() -> Unit = {}) =
    DialogThemeBuilder(config).apply(function)

fun DialogThemeBuilder.positiveButtonTheme(function: DialogThemeBuilder.ButtonTheme.() -> Unit) {
    // Replaces the theme with a fresh ButtonTheme, so enabledButtonColor starts at
    // defaultTextColor, not defaultPositiveFontColor, unless the block sets it.
    positiveButtonTheme = ButtonTheme().apply(function)
}

fun DialogThemeBuilder.negativeButtonTheme(function: DialogThemeBuilder.ButtonTheme.() -> Unit) {
    negativeButtonTheme = ButtonTheme().apply(function)
}

fun DialogThemeBuilder.listItemTheme(function: DialogThemeBuilder.ListItemTheme.() -> Unit) {
    listItemTheme = ListItemTheme().apply(function)
}

fun DialogThemeBuilder.inputTheme(function: DialogThemeBuilder.InputTheme.() -> Unit) {
    inputTheme = InputTheme().apply(function)
}
