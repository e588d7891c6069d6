/*
 * Shows consultant attachments that have a preview image as chat rows with the preview and the
 * time, and handles taps on them. isForViewType claims a message, onCreateViewHolder inflates the
 * row, and onBindViewHolder fills the preview and time before calling updateFile. updateFile looks
 * up the tracked file with the same fileId in the files manager and shows its transfer state on
 * the preview view. It also sets a click that goes to onFileClick. onFileClick either requests the
 * file from the server or opens it, depending on the file's state.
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
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoConsultantFilePreviewMessageAdapterDelegate(
        private val context: Context,
        private val layoutInflater: LayoutInflater,
        private val filesManager: LiveBankFilesManager,
        private val styleProvider: IStyleProvider,
        private val downloadManager: FileDownloadManager,
        private val textResourcesProvider: ITextResourcesProvider,
        private val pdfHelper: PdfHelper
) : AdapterDelegate<List<ChatMessage>>, NewDemoChatAdapter.OnChatFileClickListener {

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // All three conditions must hold. A null fileExtension is passed through orEmpty() rather
        // than as null, and a message with no preview name is rejected even when its extension is
        // supported.
        return items[position].source == ChatMessageSource.ConsultantAttachment &&
                PreviewCacheManager.isSupportedExtension(items[position].fileExtension.orEmpty()) &&
                items[position].previewFileName != null
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        (holder as DemoConsultantFilePreviewViewHolder).apply {
            val newItem = items[position]
            // Set on every bind because holders are recycled; otherwise a reused row would keep
            // the previous message's preview.
            filePreview.setFilePreview(newItem.previewFileName)

            time.text = newItem.timeAsString

            styleProvider.setTextViewTextColor(
                time,
                styleProvider.fastCustomizationConfig.clientChatDetailsFontColor
            )
            // Runs after the text fields are set. If no tracked file matches, it only clears the
            // click listener and progress bar, so the row still shows the preview and time.
            updateFile(this, newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DemoConsultantFilePreviewViewHolder(
                layoutInflater.inflate(
                        R.layout.demo_chat_consultant_file_preview,
                        parent,
                        false
                )
        )
    }

    private fun updateFile(filePreview: DemoConsultantFilePreviewViewHolder, model: ChatMessage) {
        // The click listener and progress state are cleared first. If no tracked file has this
        // message's fileId, the view stays in that cleared state.
        filePreview.filePreview.setOnClickListener(null)
        filePreview.filePreview.hideProgressBar()
        // The file list is searched in order on each bind. If several files share a fileId, only
        // the first is used.
        filesManager.getFiles().firstOrNull { it.fileId == model.fileId }?.let { file ->

            filePreview.filePreview.run {
                // The listener captures the file as it was found at bind time. A later state
                // change only affects the click after the row is bound again.
                setOnClickListener {
                    onFileClick(file)
                }
                // Transfer files show their progress and queued files show the queued state.
                // Finished files and any other subtype get a hidden progress bar, repeating the
                // reset done above.
                when (file) {
                    is LiveBankFile.Transfer -> {
                        displayAsTransfer(file)
                    }
                    is LiveBankFile.InQueue -> {
                        displayInQueue()
                    }
                    is LiveBankFile.Finished -> {
                        hideProgressBar()
                    }
                    else -> {
                        hideProgressBar()
                    }
                }
            }
        }
    }

    /**
     * Historical and Canceled files are fetched again through downloadManager. Every other state,
     * including Transfer and Finished, is passed to FileHelper.openFile with the context, helpers
     * and a true flag.
     */
    override fun onFileClick(file: LiveBankFile) {
        when (file) {
            is LiveBankFile.Historical,
            is LiveBankFile.Canceled -> downloadManager.getFileFromServer(file)
            else -> FileHelper.openFile(
                    file,
                    pdfHelper,
                    context,
                    textResourcesProvider,
                    true
            )
        }
    }

    /**
     * Looks up both child views once, when the row is inflated, so binding does not search the
     * view tree again.
     */
    class DemoConsultantFilePreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filePreview: DemoChatPreviewFileView = itemView.findViewById(R.id.demo_chat_preview_file_view)
        val time: TextView = itemView.findViewById(R.id.time)
    }
}
