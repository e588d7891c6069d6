/*
 * Shows files as rows of DemoChatFileView, each with name, size, type, timestamp and a look that
 * depends on its state. updateAdapter sorts the incoming list by timestamp, diffs it against the
 * current items and dispatches only the changes. Tapping a row either requests the file from the
 * server or opens it locally. Dependencies are injected on construction, before any row is bound.
 */
package com.zennotor.vcc.android.dialogs.files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import java.text.SimpleDateFormat
import java.util.Locale
import decoder.StringDecoder

class NewDemoFilesAdapter(val context: Context) :
    RecyclerView.Adapter<NewDemoFilesAdapter.FileViewHolder>() {

    val items = mutableListOf<LiveBankFile>()
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(27416), Locale.ENGLISH)

    @Inject
    lateinit var downloadManager: FileDownloadManager

    @Inject
    lateinit var pdfHelper: PdfHelper

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val file = items[position]

        // The size and the upper-cased extension are joined through a string resource template.
        val fileSizeText = context.getString(
            R.string.chat_header_text_separator,
            fileSizeAsString(file.size),
            file.extension.replace(StringDecoder.decode(27423), StringDecoder.decode(27424)).toUpperCase()
        )

        val chatFileView = holder.chatFileView

        chatFileView.setFileName(file.fileName)
        chatFileView.setFileSize(fileSizeText)
        chatFileView.setFileTimeStamp(dateFormat.format(file.timestamp))
        holder.chatFileView.setOnClickListener { onFileClick(file) }
        chatFileView.setFileType(file.type)
        holder.chatFileView.applyCustomization(
            chatFileView.styleProvider.fastCustomizationConfig.clientChatBackgroundColor,
            chatFileView.styleProvider.fastCustomizationConfig.clientChatAgentFontColor
        )
        setFileState(file, chatFileView)

        chatFileView.setTimestampVisible(true)
    }

    private fun fileSizeAsString(fileSizeKB: Int): String {
        // Values below 1024 are printed as they are. Larger ones are divided by 1024 with
        // truncation, so 2500 becomes 2 followed by the other suffix.
        return if (fileSizeKB < 1024) "$fileSizeKB${StringDecoder.decode(27417)}"
        else "${fileSizeKB / 1024}${StringDecoder.decode(27418)}"
    }

    private fun setFileState(file: LiveBankFile, fileView: DemoChatFileView) {
        // Reset first, because the view may be recycled from a row that was in another state.
        fileView.hideOutdatedMessage()
        // Canceled and any other subtype not listed here fall to else, which only hides the
        // progress bar.
        when (file) {
            is LiveBankFile.Transfer -> fileView.displayAsTransfer(file)
            is LiveBankFile.InQueue -> fileView.displayAsInQueue()
            is LiveBankFile.Historical -> fileView.displayAsHistorical()
            is LiveBankFile.Finished -> fileView.displayAsFinished()
            else -> fileView.hideProgressBar()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun onFileClick(file: LiveBankFile) {
        // Historical and canceled files are fetched through the download manager; every other
        // state is opened with FileHelper.
        if (file is LiveBankFile.Historical || file is LiveBankFile.Canceled) {
            downloadManager.getFileFromServer(file)
        } else {
            FileHelper.openFile(file, pdfHelper, context, textResourcesProvider)
        }
    }

    fun updateAdapter(newItems: List<LiveBankFile>) {
        // Sorting here sets the row order, with the oldest timestamp first.
        val sortedItems = newItems.sortedBy { it.timestamp }
        // The callback is handed the live items list itself, so the diff must finish before that
        // list is cleared and refilled.
        val result = DiffUtil.calculateDiff(
            FilesDiffUtilCallback(
                items,
                sortedItems
            )
        )
        items.clear()
        items.addAll(sortedItems)
        // Dispatched after the swap so that the notifications match the new item count.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.demo_file_manager_row, parent, false)
        return FileViewHolder(v)
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chatFileView = itemView.findViewById<View>(R.id.demo_chat_file_view) as DemoChatFileView
    }

    init {
        // Fills the three lateinit fields at construction, so they are set before any bind or
        // click.
        InjectionContext.getUiComponent().inject(this)
    }
}
