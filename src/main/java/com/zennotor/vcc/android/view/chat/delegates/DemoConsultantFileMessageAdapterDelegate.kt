/*
 * Renders file attachments sent by the consultant as chat rows. Row inflation, row selection and
 * colouring are defined here, and everything else is inherited from DemoFileAdapterDelegate.
 * Unlike the client file delegate, it claims every ConsultantAttachment item with no check of the
 * application configuration. The file view takes the general chat background and agent font
 * colours and is marked as a download. Only the inflater and configuration provider are kept as
 * fields, and the remaining dependencies go straight to the base class.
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

class DemoConsultantFileMessageAdapterDelegate(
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

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching to parent, since RecyclerView attaches the returned holder's
        // view itself.
        val row = layoutInflater.inflate(R.layout.demo_chat_consultant_file_message_row, parent, false)
        return DemoConsultantFileMessageViewHolder(row)
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // No configuration check applies here, so any ConsultantAttachment item is claimed
        // whatever the continuous chat setting. An out-of-range position throws
        // IndexOutOfBoundsException.
        return items[position].source == ChatMessageSource.ConsultantAttachment
    }

    /**
     * Override hook that pairs the general chat background with the agent font colour, while the
     * timestamp keeps the same details colour as client rows. DOWNLOAD marks the file direction,
     * opposite to the client variant's UPLOAD.
     */
    override fun applyCustomization(chatFileView: DemoChatFileView, time: TextView, styleProvider: IStyleProvider)
    {
        chatFileView.applyCustomization(
                styleProvider.fastCustomizationConfig.clientChatBackgroundColor,
                styleProvider.fastCustomizationConfig.clientChatAgentFontColor)

        styleProvider.setTextViewTextColor(time, styleProvider.fastCustomizationConfig.clientChatDetailsFontColor)
        chatFileView.setFileType(LiveBankFile.Type.DOWNLOAD)
    }

    /**
     * Adds no members to the base holder; onCreateViewHolder wraps the inflated consultant file
     * row in it.
     */
    inner class DemoConsultantFileMessageViewHolder constructor(itemView: View) : DemoFileMessageViewHolder(itemView)
}
