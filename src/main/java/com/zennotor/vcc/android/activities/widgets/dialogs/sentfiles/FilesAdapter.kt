/*
 * Feeds a RecyclerView with one row per file from either the upload or the download lists, chosen
 * by the mode given at construction. All rows share one position space. Positions below the count
 * of saved files map to local files, and the rest index into the current transfers, each wrapped
 * in a FileItem subtype. getItemCount, getItemViewType and onBindViewHolder each read the
 * managers' lists afresh, so those lists must stay stable between them in one layout pass unless
 * the adapter is notified. onCreateViewHolder inflates one of three row layouts, and a local row's
 * button forwards its item to saveCallback.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.IFilesViewExtension
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import vfhrx.u

/**
 * In UPLOADS mode only cobrowsingFileUploadManager is queried for counts and items; in DOWNLOADS
 * mode only fileDownloadManager is.
 */
class FilesAdapter internal constructor(
    private val mode: Mode,
    private val fileDownloadManager: FileDownloadManager,
    private val cobrowsingFileUploadManager: VccCobrowsingFileUploadManager,
    private val filesViewExtension: IFilesViewExtension,
    private val textResourcesProvider: ITextResourcesProvider,
    private val styleProvider: IStyleProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned by the owner. The click handler invokes it with a null-checked call, so while it is
     * null a tap on a local row's button does nothing.
     */
    var saveCallback: OnSaveClickListener? = null

    /**
     * Picks which manager supplies every count and item. It is fixed for the adapter's lifetime
     * because it is a constructor val.
     */
    internal enum class Mode {
        UPLOADS,
        DOWNLOADS
    }

    private fun getItem(position: Int): FileItem =
        when (mode) {
            Mode.UPLOADS -> getUploadedItem(position)
            Mode.DOWNLOADS -> getDownloadedItem(position)
        }

    /**
     * Example with 3 saved files and 2 transfers: positions 0 to 2 return LocalFile for
     * savedFiles[0..2], and positions 3 and 4 read currentTransfers[0] and [1]. A position of 5 or
     * more fails on the list index. Each call also writes the counts and lists to the debug log.
     */
    private fun getUploadedItem(position: Int): FileItem {
        val localFilesCount = cobrowsingFileUploadManager.savedFiles.size

        Timber.d(u.a(37125) + localFilesCount)
        Timber.d("${u.a(37126)}${cobrowsingFileUploadManager.savedFiles}]")
        Timber.d("${u.a(37127)}${cobrowsingFileUploadManager.currentTransfers}]")

        return when {
            position < localFilesCount -> {
                val file = cobrowsingFileUploadManager.savedFiles[position]
                // The id comes from findByPath on the file's absolute path, with a fixed fallback
                // string when the lookup returns null.
                FileItem.LocalFile(
                    file,
                    cobrowsingFileUploadManager.findByPath(file.absolutePath) ?: u.a(37129),
                )
            }
            else -> {
                // A stopped or canceled transfer becomes a CanceledFile row. The stopped check
                // runs first, so a transfer with both flags set also lands there, and only one
                // with neither flag shows as ongoing.
                if (cobrowsingFileUploadManager.currentTransfers[position - localFilesCount].isStopped) {
                    FileItem.CanceledFile(cobrowsingFileUploadManager.currentTransfers[position - localFilesCount])
                } else if (cobrowsingFileUploadManager.currentTransfers[position - localFilesCount].isCanceled) {
                    FileItem.CanceledFile(cobrowsingFileUploadManager.currentTransfers[position - localFilesCount])
                } else {
                    FileItem.OngoingTransferFile(cobrowsingFileUploadManager.currentTransfers[position - localFilesCount])
                }
            }
        }
    }

    /**
     * Uses the same position split as getUploadedItem, but savedFiles is nullable here and is
     * asserted with !!. A null list therefore throws NullPointerException here and in
     * getItemCount.
     */
    private fun getDownloadedItem(position: Int): FileItem {
        val localFilesCount = fileDownloadManager.savedFiles!!.size

        return when {
            position < localFilesCount -> {
                val file = fileDownloadManager.savedFiles!![position]
                // Pairs the file with the id found by getFileIdByPath for its absolute path, or a
                // fixed fallback string.
                FileItem.LocalFile(
                    file,
                    fileDownloadManager.getFileIdByPath(file.absolutePath) ?: u.a(37124),
                )
            }
            else -> {
                if (fileDownloadManager.currentTransfers[position - localFilesCount].isStopped) {
                    FileItem.CanceledFile(fileDownloadManager.currentTransfers[position - localFilesCount])
                } else if (fileDownloadManager.currentTransfers[position - localFilesCount].isCanceled) {
                    FileItem.CanceledFile(fileDownloadManager.currentTransfers[position - localFilesCount])
                } else {
                    FileItem.OngoingTransferFile(fileDownloadManager.currentTransfers[position - localFilesCount])
                }
            }
        }
    }

    /**
     * The type follows the item's current class. A transfer that changes from ongoing to stopped
     * gets a different type on its next rebind and so a different holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FileItem.LocalFile -> VIEW_TYPE_LOCAL
            is FileItem.OngoingTransferFile -> VIEW_TYPE_ONGOING
            is FileItem.CanceledFile -> VIEW_TYPE_CANCELED
        }
    }

    /**
     * The row count is saved files plus current transfers for the active mode, for example 3 + 2 =
     * 5. With both lists empty the list shows no rows.
     */
    override fun getItemCount(): Int {
        val inTransfersSize: Int
        val localFilesSize: Int
        when (mode) {
            Mode.UPLOADS -> {
                inTransfersSize = cobrowsingFileUploadManager.currentTransfers.size
                localFilesSize = cobrowsingFileUploadManager.savedFiles.size
            }
            Mode.DOWNLOADS -> {
                inTransfersSize = fileDownloadManager.currentTransfers.size
                localFilesSize = fileDownloadManager.savedFiles!!.size
            }
        }

        return inTransfersSize + localFilesSize
    }

    /**
     * Each cast assumes the holder was created for the type that getItemViewType reported for this
     * position. If the item's kind changed without a notification, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is FileItem.LocalFile -> renderLocalFile(item, holder as LocalFileViewHolder)
            is FileItem.OngoingTransferFile -> renderOngoingTransferFile(item, holder as InTransferFileViewHolder)
            is FileItem.CanceledFile -> renderCanceledFile(item, holder as CanceledFileViewHolder)
        }
    }

    private fun renderCanceledFile(
        item: FileItem.CanceledFile,
        holder: CanceledFileViewHolder,
    ) {
        val canceledFile = item.file

        // Name and extension are joined directly, so any dot must already belong to one of the two
        // fields.
        holder.fileName.text = "${canceledFile.fileInfo.name}${canceledFile.fileInfo.extension}"
        // Size is shown in kilobytes: 2048 bytes divided by 1024F gives 2.0, which goes into the
        // format string.
        holder.fileSize.text = String.format(u.a(37131), (canceledFile.fileInfo.size / 1024F))
        holder.fileIcon.setImageResource(item.fileType.fileIconRes)
        holder.fileIcon.visibility = if (filesViewExtension.hideFileIcon()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The button label is looked up from the text resources by key, the same way for every
        // canceled row.
        holder.save.text = textResourcesProvider.getText(u.a(37133))
        // Clicks on a canceled file do nothing.
        holder.save.setOnClickListener { }
    }

    private fun renderLocalFile(
        item: FileItem.LocalFile,
        holder: LocalFileViewHolder,
    ) {
        val file = item.file

        holder.fileName.text = file.name
        // Local size comes from File.length() on disk, which yields 0 for a file that no longer
        // exists, so such a row shows 0.
        holder.fileSize.text = String.format(u.a(37134), (file.length() / 1024F))
        holder.fileIcon.setImageResource(item.fileType.fileIconRes)
        holder.fileIcon.visibility = if (filesViewExtension.hideFileIcon()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // PDF files get one label key. Every other result of SupportedFile.of, including
        // unrecognised extensions, gets the other key.
        holder.save.text = when (SupportedFile.of(file.extension)) {
            SupportedFile.PDF -> textResourcesProvider.getText(u.a(37137))
            else -> textResourcesProvider.getText(u.a(37136))
        }
        // A fresh listener is set on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.save.setOnClickListener {
            saveCallback?.onSaveClick(item)
        }
    }

    private fun renderOngoingTransferFile(
        item: FileItem.OngoingTransferFile,
        holder: InTransferFileViewHolder,
    ) {
        val ongoingTransferFile = item.file

        holder.fileName.text = "${ongoingTransferFile.fileInfo.name}${ongoingTransferFile.fileInfo.extension}"
        holder.fileSize.text = String.format(u.a(37139), (ongoingTransferFile.fileInfo.size / 1024F))
        holder.fileIcon.setImageResource(item.fileType.fileIconRes)
        holder.fileIcon.visibility = if (filesViewExtension.hideFileIcon()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The same currentProgress value drives both the bar and the formatted text. This row has
        // no button and no click handling.
        holder.progress.progress = ongoingTransferFile.currentProgress
        holder.progressText.text = String.format(u.a(37141), ongoingTransferFile.currentProgress)
    }

    /**
     * Each view type maps to its own layout and holder class. Any other value throws
     * IllegalArgumentException with the number appended.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_LOCAL -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_file_local, parent, false)
                LocalFileViewHolder(itemView, styleProvider)
            }
            VIEW_TYPE_ONGOING -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_file_ongoing, parent, false)
                InTransferFileViewHolder(itemView, styleProvider)
            }
            VIEW_TYPE_CANCELED -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_file_canceled, parent, false)
                CanceledFileViewHolder(itemView, styleProvider)
            }
            else -> throw IllegalArgumentException(u.a(37147) + viewType)
        }

    /**
     * Views are found once per holder. Sizing and colours from SizeHelper and the style provider
     * are applied in init, so binds only set content.
     */
    private class LocalFileViewHolder(
        itemView: View,
        styleProvider: IStyleProvider,
    ) : RecyclerView.ViewHolder(itemView) {
        val fileIcon: ImageView = itemView.findViewById(R.id.fileIcon)
        val fileName: TextView = itemView.findViewById(R.id.fileName)
        val fileSize: TextView = itemView.findViewById(R.id.fileSize)
        val save: Button = itemView.findViewById(R.id.save)

        init {
            SizeHelper.setViewSizeHeight(itemView, 10.0)
            SizeHelper.setViewSizeSimple(fileIcon, 8.0)
            SizeHelper.setTextViewTextSize(fileName, 3.0)
            SizeHelper.setTextViewTextSize(fileSize, 3.0)
            SizeHelper.setButtonTextSize(save, 3)
            SizeHelper.setViewSizeComplex(save, 8.0, 8.0)

            val clientColors = styleProvider.fastCustomizationConfig
            styleProvider.setTextViewTextColor(fileName, clientColors.clientPopupFontColor)
            styleProvider.setTextViewTextColor(fileSize, clientColors.clientPopupFontColor)
            styleProvider.setButtonFontColor(save, clientColors.clientButtonFilledFontColor)
            styleProvider.setViewBackgroundColorAndStroke(save, clientColors.clientMainColor)
        }
    }

    private class CanceledFileViewHolder(
        itemView: View,
        styleProvider: IStyleProvider,
    ) : RecyclerView.ViewHolder(itemView) {
        val fileIcon: ImageView = itemView.findViewById(R.id.fileIcon)
        val fileName: TextView = itemView.findViewById(R.id.fileName)
        val fileSize: TextView = itemView.findViewById(R.id.fileSize)
        val save: Button = itemView.findViewById(R.id.save)

        init {
            SizeHelper.setViewSizeHeight(itemView, 10.0)
            SizeHelper.setViewSizeSimple(fileIcon, 8.0)
            SizeHelper.setTextViewTextSize(fileName, 3.0)
            SizeHelper.setTextViewTextSize(fileSize, 3.0)
            // Here the button text size argument is 1, where LocalFileViewHolder passes 3. The
            // remaining styling calls match that holder.
            SizeHelper.setButtonTextSize(save, 1)
            SizeHelper.setViewSizeComplex(save, 8.0, 8.0)

            val clientColors = styleProvider.fastCustomizationConfig
            styleProvider.setTextViewTextColor(fileName, clientColors.clientPopupFontColor)
            styleProvider.setTextViewTextColor(fileSize, clientColors.clientPopupFontColor)
            styleProvider.setButtonFontColor(save, clientColors.clientButtonFilledFontColor)
            styleProvider.setViewBackgroundColorAndStroke(save, clientColors.clientMainColor)
        }
    }

    /**
     * This holder has no save button. It holds a progress bar styled with the main and secondary
     * client colours.
     */
    private class InTransferFileViewHolder(
        itemView: View,
        styleProvider: IStyleProvider,
    ) : RecyclerView.ViewHolder(itemView) {
        val fileIcon: ImageView = itemView.findViewById(R.id.fileIcon)
        val fileName: TextView = itemView.findViewById(R.id.fileName)
        val fileSize: TextView = itemView.findViewById(R.id.fileSize)
        val progress: ProgressBar = itemView.findViewById(R.id.progress)
        val progressText: TextView = itemView.findViewById(R.id.progressText)

        init {
            SizeHelper.setViewSizeHeight(itemView, 10.0)
            SizeHelper.setViewSizeSimple(fileIcon, 8.0)
            SizeHelper.setTextViewTextSize(fileName, 3.0)
            SizeHelper.setTextViewTextSize(fileSize, 3.0)
            SizeHelper.setViewSizeComplex(progress, 8.0, 8.0)

            val clientColors = styleProvider.fastCustomizationConfig
            styleProvider.setTextViewTextColor(fileName, clientColors.clientPopupFontColor)
            styleProvider.setTextViewTextColor(fileSize, clientColors.clientPopupFontColor)
            styleProvider.setProgressBarBackgroundColorAndStroke(
                progress,
                clientColors.clientMainColor,
                clientColors.clientSecondaryColor,
            )
        }
    }

    /**
     * Declared as a fun interface so that saveCallback can be assigned from a lambda.
     */
    fun interface OnSaveClickListener {
        fun onSaveClick(localFile: FileItem.LocalFile)
    }

    /**
     * The three view-type values only need to be distinct, because getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private companion object {
        private const val VIEW_TYPE_LOCAL = 0
        private const val VIEW_TYPE_ONGOING = 1
        private const val VIEW_TYPE_CANCELED = 2
    }
}
