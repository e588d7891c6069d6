/*
 * A no-op handler: call accepts a transferred-file type, ignores it and returns Unit, so nothing
 * happens.
 */
package com.zennotor.vcc.android.activities

import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.files.SendFileStartedEvent

object DownloadedFilesButtonClickAction : Action1<SendFileStartedEvent.TRANSFERED_FILE_TYPE> {
    override fun call(transferedFileType: SendFileStartedEvent.TRANSFERED_FILE_TYPE) = Unit
}
