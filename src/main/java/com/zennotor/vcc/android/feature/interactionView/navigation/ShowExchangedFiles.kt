package com.zennotor.vcc.android.feature.interactionView.navigation

/**
 * This enum is used to decide which type of files should be shown.
 */
enum class ShowExchangedFiles {
    /**
     * Show all files.
     */
    ALL,

    /**
     * Show downloaded files.
     */
    DOWNLOADED,

    /**
     * Show uploaded files.
     */
    UPLOADED
}
