/*
 * Pairs a flag for whether a hint is shown with the key of its text.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OlpHintModel(
    val showHint: Boolean,
    val textResourceKey: String
)
