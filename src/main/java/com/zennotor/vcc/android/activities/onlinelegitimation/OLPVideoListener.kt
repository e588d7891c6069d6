package com.zennotor.vcc.android.activities.onlinelegitimation

/**
 * Lets the online legitimation screens shrink the client's video preview and bring it back.
 */
interface OLPVideoListener {
    fun minimizePreview()
    fun maximizePreview()
}
