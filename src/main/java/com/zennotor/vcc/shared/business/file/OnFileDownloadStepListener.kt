/*
 * Callbacks for a sequential download: one file done, then the next transfer, which may be null.
 */
package com.zennotor.vcc.shared.business.file

interface OnFileDownloadStepListener {
    fun onDownloadFileFinished(fileInfo: FileTransmissionInfo)
    fun onStartDownloadingNextFile(currentTransfer: VccFileDownloader?)
}
