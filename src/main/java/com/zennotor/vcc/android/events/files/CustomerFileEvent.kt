package com.zennotor.vcc.android.events.files

import android.net.Uri
import java.io.FileInputStream

/**
 * fileId and isSendingBack lie outside the constructor, so equals, hashCode and copy ignore them.
 */
data class CustomerFileEvent(
    val uri: Uri,
    val inputStream: FileInputStream?,
    val mimeType: String,
    val extension: String,
    val isPictureFile: Boolean
) {
    /**
     * Identifier of the file.
     */
    var fileId: String? = null

    /**
     * Indicating that the file is being sent back.
     */
    var isSendingBack: Boolean = false

    /**
     * True only when no stream was given.
     */
    val isEmpty get() = inputStream == null
}
