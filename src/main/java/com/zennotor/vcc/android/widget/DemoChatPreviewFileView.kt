/*
 * Shows a file's preview image together with a progress bar that reflects the transfer state. The
 * progress methods change only the ProgressBar: a transfer sets it to the file's progress, a
 * queued file resets it to 0, and hideProgressBar removes it. setFilePreview loads the bitmap
 * through the injected PreviewCacheManager and keeps one previewDisposable, so each newer load
 * cancels the older one.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

class DemoChatPreviewFileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Injection is skipped in the layout editor; inflation still runs there so the bound views
     * exist.
     */
    init {
        if(!isInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }

        ViewGroup.inflate(context, R.layout.demo_chat_preview_file_view, this)
    }

    @Inject
    lateinit var previewCacheManager: PreviewCacheManager

    private val progress: ProgressBar by bindView(R.id.file_progress)
    private val filePreviewImageView: RoundedImageView by bindView(R.id.file_preview)
    private var previewDisposable: Disposable? = null

    fun displayAsTransfer(liveBankFile: LiveBankFile.Transfer){
        progress.visibility = View.VISIBLE
        // If progress is fractional, toInt truncates it, so 42.9 shows as 42.
        progress.progress = liveBankFile.progress.toInt()
    }

    /**
     * Resetting to 0 keeps a bar reused from an earlier transfer from showing its old value.
     */
    fun displayInQueue(){
        progress.progress = 0
        progress.visibility = View.VISIBLE
    }

    fun hideProgressBar(){
        progress.visibility = View.GONE
    }

    /**
     * A null fileName makes the call do nothing: the old image, any pending load and the
     * visibility are all left as they were.
     */
    fun setFilePreview(fileName: String?) =
        fileName?.let {
            previewDisposable?.dispose()
            filePreviewImageView.setImageBitmap(null)
            // No schedulers are set here, so the thread the consumers run on is decided by
            // loadPreviewAsync.
            previewDisposable = previewCacheManager.loadPreviewAsync(it)
                    .subscribe(Consumer { it ->
                        filePreviewImageView.setImageBitmap(it)
                    },Consumer { throwable ->
                        Timber.e(throwable)
                    })

            filePreviewImageView.visibility = View.VISIBLE
        }
}
