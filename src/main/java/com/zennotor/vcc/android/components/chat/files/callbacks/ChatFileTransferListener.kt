/*
 * Joins the download and upload callback sets so that one object can observe transfers in both
 * directions.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

interface ChatFileTransferListener : ChatFileDownloadListener, ChatFileUploadListener
