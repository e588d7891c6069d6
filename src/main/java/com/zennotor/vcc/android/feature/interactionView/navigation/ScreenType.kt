package com.zennotor.vcc.android.feature.interactionView.navigation

/**
 * List of all possible screens.
 */
enum class ScreenType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    CHAT,
    AUDIO,
    VIDEO,
    PRESENTATION,
    HOLD,
    UPGRADE
}
