/*
 * Exposes a mutable, nullable slot that holds a FilesButtonView click listener.
 */
package com.zennotor.vcc.android.feature.interactionView

interface FilesButtonListenerProvider {
    var filesClickListener: FilesButtonView.FilesClickListener?
}
