/*
 * Renders file attachments sent by the client as chat rows in a RecyclerView, acting as a
 * per-position delegate picked through isForViewType. It claims a row only for a client attachment
 * while continuous chat is enabled. It inflates the client file row layout and colours the file
 * view with the customer palette, marking the file as an upload. Apart from the inflater and
 * configuration provider, every constructor dependency is passed straight to
 * DemoFileAdapterDelegate, whose behaviour this class otherwise inherits.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoClientFileMessageAdapterDelegate(
        context: Context,
        private val layoutInflater: LayoutInflater,
        private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        filesManager: LiveBankFilesManager,
        styleProvider: IStyleProvider,
        downloadManager: FileDownloadManager,
        textResourcesProvider: ITextResourcesProvider,
        pdfHelper: PdfHelper)
    : DemoFileAdapterDelegate(
        context,
        filesManager,
        styleProvider,
        downloadManager,
        textResourcesProvider,
        pdfHelper)
{
    /**
     * Override hook that gives the file view the customer bubble background and font colours and
     * sets the timestamp colour. It also marks the file as UPLOAD, where the consultant variant
     * uses DOWNLOAD.
     */
    override fun applyCustomization(chatFileView: DemoChatFileView, time: TextView, styleProvider: IStyleProvider) {
        chatFileView.applyCustomization(
                styleProvider.fastCustomizationConfig.clientChatCustomerBackgroundColor,
                styleProvider.fastCustomizationConfig.clientChatCustomerFontColor)

        styleProvider.setTextViewTextColor(time, styleProvider.fastCustomizationConfig.clientChatDetailsFontColor)
        chatFileView.setFileType(LiveBankFile.Type.UPLOAD)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        val row: View = layoutInflater.inflate(R.layout.demo_chat_client_file_message_row, parent, false)
        return DemoClientFileMessageViewHolder(row)
    }

    /**
     * Both conditions must hold. For example, a ClientAttachment item seen while
     * isContinousChatEnabled is false returns false, so this delegate does not claim it. A
     * position outside items throws IndexOutOfBoundsException.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        val item = items[position]
        return item.source == ChatMessageSource.ClientAttachment
                && applicationConfigurationProvider.isContinousChatEnabled
    }

    /**
     * Adds no members to the base holder; onCreateViewHolder wraps the inflated client file row in
     * it.
     */
    inner class DemoClientFileMessageViewHolder constructor(itemView: View)
        : DemoFileAdapterDelegate.DemoFileMessageViewHolder(itemView)
}
