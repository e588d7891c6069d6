/*
 * Holds the shared binding logic for chat rows that show a file attachment, while subclasses
 * decide which messages they claim, inflate the row and style it. onBindViewHolder fills in the
 * name, size, extension and time, then looks up the message's fileId in filesManager.getFiles(). A
 * matching file sets the row's state display and a click handler. With no match, the row is marked
 * outdated and its click handler is cleared. A click sends Historical and Canceled files to a
 * server download and every other file to FileHelper.openFile.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter.OnChatFileClickListener
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import vfhrx.u

abstract class DemoFileAdapterDelegate(val context: Context,
                                                var filesManager: LiveBankFilesManager,
                                                val styleProvider: IStyleProvider,
                                                val downloadManager: FileDownloadManager,
                                                val textResourcesProvider: ITextResourcesProvider,
                                                private val pdfHelper: PdfHelper)
    : AdapterDelegate<List<ChatMessage>>, OnChatFileClickListener {

    override fun onFileClick(file: LiveBankFile) {
        // Historical and Canceled files are fetched through downloadManager.getFileFromServer; any
        // other type, such as Transfer or InQueue, goes to FileHelper.openFile with true as its
        // last argument.
        if (file is LiveBankFile.Historical || file is LiveBankFile.Canceled) {
            downloadManager.getFileFromServer(file)
        } else {
            FileHelper.openFile(file, pdfHelper, context, textResourcesProvider, true)
        }
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as DemoFileMessageViewHolder
        val item = items[position]

        // Formats the size with the fileSizeAsString extension below, for example 2500 becomes 2
        // followed by the larger-unit suffix.
        val size = item.fileSizeKb.fileSizeAsString()
        // A null extension becomes an empty string before the character replacement and
        // upper-casing, so the formatted string never contains null.
        val sizeAndType = context.getString(R.string.chat_header_text_separator, size,
                item.fileExtension.orEmpty().replace(u.a(32625), u.a(32626)).toUpperCase())

        with(viewHolder.chatFileView) {
            setFileName(item.fileName)
            setFileSize(sizeAndType)
            setFileTimeStamp(item.timeAsString)
        }

        // A linear search on every bind that takes the first file whose fileId matches the
        // message.
        val file = filesManager.getFiles().firstOrNull { item.fileId == it.fileId }
        if (file != null) {
            viewHolder.updateFileState(file)

            // The listener captures the file found during this bind, so a later state change shows
            // up only when the row is bound again.
            viewHolder.chatFileView.setOnClickListener {
                onFileClick(file)
            }
        } else {
            // The listener must be cleared because a recycled holder may still carry the click
            // handler from a previous row.
            viewHolder.setFileExpired()
        }

        viewHolder.messageTime.text = item.timeAsString
        applyCustomization(viewHolder.chatFileView, viewHolder.messageTime, styleProvider)
    }

    private fun DemoFileMessageViewHolder.updateFileState(file: LiveBankFile) {
        // The outdated message is hidden first because this holder may have been marked outdated
        // in an earlier bind.
        chatFileView.hideOutdatedMessage()

        // Canceled and any type not listed fall to else, which only hides the progress bar.
        when(file) {
            is LiveBankFile.Transfer -> chatFileView.displayAsTransfer(file)
            is LiveBankFile.InQueue -> chatFileView.displayAsInQueue()
            is LiveBankFile.Historical -> chatFileView.displayAsHistorical()
            is LiveBankFile.Finished -> chatFileView.displayAsFinished()
            else -> chatFileView.hideProgressBar()
        }
    }

    /**
     * Drops the click listener so an outdated row reacts to no taps.
     */
    private fun DemoFileMessageViewHolder.setFileExpired() {
        chatFileView.displayAsOutdated()

        chatFileView.setOnClickListener(null)
    }

    override abstract fun isForViewType(items: List<ChatMessage>, position: Int): Boolean

    override abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun applyCustomization(chatFileView: DemoChatFileView, time: TextView, styleProvider: IStyleProvider)

    /**
     * Values below 1024 keep the number with one suffix; larger ones are divided by 1024 with
     * integer division and get the other suffix, so 1023 stays 1023 and 2500 becomes 2.
     */
    private fun Int.fileSizeAsString(): String {
        return if (this < 1024) {
            "$this${u.a(32620)}"
        } else {
            "${this / 1024}${u.a(32621)}"
        }
    }

    /**
     * The class is open so subclasses can extend it. Views are looked up once when the holder is
     * built, and a layout missing any of these ids fails there on the non-null assignment.
     */
    open class DemoFileMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.container)
        val messageTime: TextView = itemView.findViewById(R.id.message_time)
        val chatFileView: DemoChatFileView = itemView.findViewById(R.id.demo_chat_file_view)
    }
}
