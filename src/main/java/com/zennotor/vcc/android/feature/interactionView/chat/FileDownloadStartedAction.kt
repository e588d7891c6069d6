/*
 * Chat action marking a file download start, flagged historical or not.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class FileDownloadStartedAction(val isHistorical: Boolean) : ChatActionModel
