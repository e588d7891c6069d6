/*
 * Data class wrapping one FileTransmissionResult, so its equality follows that result's equals.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.shared.business.file.FileTransmissionResult

data class FileTransmissionFinishedEvent(val fileTransmissionResult: FileTransmissionResult)
