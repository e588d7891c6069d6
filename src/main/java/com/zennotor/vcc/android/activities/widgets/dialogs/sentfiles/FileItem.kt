/*
 * Models entries of a file list in three cases: a local file with its own id, and ongoing or
 * canceled transfers, which read their id and extension from a VccFileTransmitter's fileInfo. Each
 * case finds its icon type through SupportedFile.of, worked out again on every read.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import com.zennotor.vcc.shared.business.file.VccFileTransmitter

import java.io.File

sealed class FileItem {
    abstract val fileId: String
    abstract val fileType: SupportedFile

    /**
     * The id is passed in and not derived from the file, so two entries are equal only when both
     * file and id match.
     */
    data class LocalFile(val file: File, override val fileId: String) : FileItem() {
        override val fileType: SupportedFile
            get() = SupportedFile.of(file.extension)
    }

    data class OngoingTransferFile(val file: VccFileTransmitter) : FileItem() {
        override val fileId: String
            get() = file.fileInfo.fileId

        override val fileType: SupportedFile
            get() = SupportedFile.of(file.fileInfo.extension)
    }

    /**
     * Wraps the same transmitter type as OngoingTransferFile, so transfer state is carried by the
     * subclass.
     */
    data class CanceledFile(val file: VccFileTransmitter) : FileItem() {
        override val fileId: String
            get() = file.fileInfo.fileId

        override val fileType: SupportedFile
            get() = SupportedFile.of(file.fileInfo.extension)
    }
}
