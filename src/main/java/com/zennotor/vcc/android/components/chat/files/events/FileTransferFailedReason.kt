/*
 * Lists the three causes a failed file transfer can report.
 */
package com.zennotor.vcc.android.components.chat.files.events

enum class FileTransferFailedReason {
    CANCELLED, ERRORED, ANTIVIRUS_ABORT
}
