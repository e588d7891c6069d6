/*
 * Contract for the chat screen's interactor. It publishes ChatModel values as an MvpInteractor,
 * inherits the message operations of ChatMessagesInteractions and receives file-request changes
 * from LiveBankFilesManager. The rest covers navigation, file picking and file opening.
 * LivebankChatInteractor implements it, attaching its listeners in start and detaching them in
 * stop.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface ChatInteractor : MvpInteractor<ChatModel>, ChatMessagesInteractions, LiveBankFilesManager.FileRequestChangedListener {
    fun closeInteraction()

    fun pickFileFromStorage()

    fun takePhoto()

    fun returnToInteraction()

    fun openExchangedFiles(option: ShowExchangedFiles)

    fun stop()

    fun start()

    fun onFileClicked(file: LiveBankFile)

    fun isUploadAvailable(): Boolean
}
