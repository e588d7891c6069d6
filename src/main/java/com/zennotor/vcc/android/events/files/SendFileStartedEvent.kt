/*
 * Wraps one TRANSFERED_FILE_TYPE, UPLOADS or DOWNLOADS; events with equal types are equal.
 */
package com.zennotor.vcc.android.events.files

data class SendFileStartedEvent(val fileType: TRANSFERED_FILE_TYPE) {
    enum class TRANSFERED_FILE_TYPE { UPLOADS, DOWNLOADS }
}
