/*
 * Shows one file entry in a demo chat, with its name, size, timestamp, type icon, progress bar and
 * action icons, all inflated from a layout into this ConstraintLayout. Callers fill in the text
 * through the setters and set colours with applyCustomization. They switch the visual state with
 * the displayAs methods, each of which sets the icon state and the visibility of every status
 * element, so any state can follow any other. The two hide methods change a single view, and the
 * next displayAs call overrides them.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.toVisibility
import com.zennotor.vcc.android.view.FileIconImageView
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoChatFileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    private val innerContainer: ConstraintLayout by bindView(R.id.file_content_layout)
    internal val fileName: TextView by bindView(R.id.file_name)
    internal val fileSize: TextView by bindView(R.id.file_size)
    private val progress: ProgressBar by bindView(R.id.file_progress)
    private val fileTimestamp: TextView by bindView(R.id.file_sent_time)
    private val fileIcon: FileIconImageView by bindView(R.id.file_icon)
    private val outOfDateMessage: TextView by bindView(R.id.file_out_of_date_message)
    private val openIcon: ImageView by bindView(R.id.ic_open)
    private val downloadIcon: ImageView by bindView(R.id.ic_download)
    private val horizontalLineSeparator: View by bindView(R.id.horizontal_line_separator)

    /**
     * Injection runs first because textResourcesProvider is read below. inflate must come before
     * the read of outOfDateMessage, since that view exists only once the layout has been added as
     * a child of this view.
     */
    init {
        InjectionContext.getUiComponent()
                .inject(this)

        inflate(context, R.layout.demo_chat_file_view, this)
        outOfDateMessage.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FilesOutOfDateMessage)
    }

    /**
     * The background goes on the inner container, not on this view. The font colour is applied to
     * the name, size and timestamp, but not to the out-of-date message.
     */
    fun applyCustomization(backgroundColor: String?, fontColor: String?) {
        styleProvider.setViewBackgroundColor(innerContainer, backgroundColor)
        styleProvider.setTextViewTextColor(fileName, fontColor)
        styleProvider.setTextViewTextColor(fileSize, fontColor)
        styleProvider.setTextViewTextColor(fileTimestamp, fontColor)
    }

    /**
     * The finished state shows the timestamp, the open icon and the separator. The historical
     * state below shows the download icon and the separator instead, with no timestamp.
     */
    fun displayAsFinished() {
        fileIcon.fileIconState = FileIconImageView.FileIconState.FINISHED
        progress.visibility = View.GONE
        outOfDateMessage.visibility = View.GONE
        fileTimestamp.visibility = View.VISIBLE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.VISIBLE
        horizontalLineSeparator.visibility = View.VISIBLE
    }

    fun displayAsHistorical() {
        fileIcon.fileIconState = FileIconImageView.FileIconState.FINISHED
        progress.visibility = View.GONE
        outOfDateMessage.visibility = View.GONE
        fileTimestamp.visibility = View.GONE
        downloadIcon.visibility = View.VISIBLE
        openIcon.visibility = View.GONE
        horizontalLineSeparator.visibility = View.VISIBLE
    }

    /**
     * A queued entry shows an empty progress bar, reset to 0, and hides the timestamp, the
     * separator and both action icons.
     */
    fun displayAsInQueue() {
        fileIcon.fileIconState = FileIconImageView.FileIconState.IN_QUEUE
        fileTimestamp.visibility = View.GONE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE
        horizontalLineSeparator.visibility = View.GONE
        progress.visibility = View.VISIBLE
        progress.progress = 0
        outOfDateMessage.visibility = View.GONE
    }

    /**
     * The outdated state shows the out-of-date message and the timestamp, with no action icon or
     * separator.
     */
    fun displayAsOutdated() {
        fileIcon.fileIconState = FileIconImageView.FileIconState.OUTDATED
        progress.visibility = View.GONE
        outOfDateMessage.visibility = View.VISIBLE
        fileTimestamp.visibility = View.VISIBLE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE
        horizontalLineSeparator.visibility = View.GONE
    }

    fun displayAsTransfer(liveBankFile: LiveBankFile.Transfer) {
        fileIcon.fileIconState = FileIconImageView.FileIconState.TRANSFER
        progress.visibility = View.VISIBLE
        // Only this state and the queued state write the bar's value; the other states just hide
        // the bar.
        progress.progress = liveBankFile.progress.toInt()
        outOfDateMessage.visibility = View.GONE
        fileTimestamp.visibility = View.GONE
        downloadIcon.visibility = View.GONE
        openIcon.visibility = View.GONE
        horizontalLineSeparator.visibility = View.GONE
    }

    fun hideOutdatedMessage() {
        outOfDateMessage.visibility = View.GONE
    }

    fun hideProgressBar() {
        progress.visibility = View.GONE
    }

    /**
     * The parameter shadows the fileName view field, hence the this qualifier.
     */
    fun setFileName(fileName: String?) {
        this.fileName.text = fileName
    }

    fun setFileSize(fileSize: String?) {
        this.fileSize.text = fileSize
    }

    fun setFileTimeStamp(fileTimeStamp: String?) {
        fileTimestamp.text = fileTimeStamp
    }

    fun setFileType(type: LiveBankFile.Type) {
        // The when is used as an expression and covers both file types, so any new type needs a
        // drawable here before this compiles.
        fileIcon.setImageDrawable(ContextCompat.getDrawable(context, when (type) {
            LiveBankFile.Type.DOWNLOAD -> R.drawable.ic_demo_file_download_selector
            LiveBankFile.Type.UPLOAD -> R.drawable.ic_demo_file_upload_selector
        }))
    }

    fun setTimestampVisible(visible: Boolean) {
        fileTimestamp.visibility = visible.toVisibility()
    }
}
