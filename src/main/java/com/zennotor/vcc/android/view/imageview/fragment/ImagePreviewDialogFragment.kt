/*
 * Shows one transferred file's image full screen over a translucent black backdrop, finding the
 * file by an id stored in the fragment arguments. newInstance puts the id into the arguments,
 * onCreate injects the file manager, onCreateDialog drops the title bar and onStart stretches the
 * window. Once the activity exists the fragment reads the file's state from the manager and
 * subscribes to its updates: a file still in transfer shows the progress wheel, and a finished one
 * loads its path into the zoomable preview, whose ready event hides the wheel. Dismissal
 * unsubscribes and clears the image listener.
 */
package com.zennotor.vcc.android.view.imageview.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.bundleOf
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.view.imageview.ImageSource
import com.zennotor.vcc.android.view.imageview.SubsamplingScaleImageView
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import strings.StringDecoder

class ImagePreviewDialogFragment : DialogFragment(), LiveBankFilesManager.FileTransferListener {

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var filesManager: LiveBankFilesManager

    private val preview: SubsamplingScaleImageView by bindView(R.id.image_preview)
    private val backArrow: View by bindView(R.id.button_back)
    private val progress: ProgressWheel by bindView(R.id.progress)
    private val fileName: TextView by bindView(R.id.file_name)

    /**
     * Read from the arguments on every access; with no arguments or no value under the key, the
     * decoded default is returned instead.
     */
    private val fileId : String
            get() = arguments?.getString(StringDecoder.decode(6423)) ?: StringDecoder.decode(6424)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.image_preview_dialog_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here guarantees filesManager exists before onActivityCreated uses it.
        InjectionContext.getUiComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Called right after the dialog is built, before the fragment's view becomes its content,
        // which requestFeature requires.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // The window exists only once the dialog is created, so its size is set here, filling the
        // screen in both directions.
        dialog!!.window!!.setLayout(width, height)
        val colorDrawable = ColorDrawable(Color.BLACK)
        // Alpha 210 out of 255 makes the black backdrop about 82 percent opaque.
        colorDrawable.alpha = 210
        dialog!!.window!!.setBackgroundDrawable(colorDrawable)
    }

    private fun getFileInfo(){
        // Takes the first file whose id matches; with no match the model is null, the name is
        // cleared and neither branch below runs.
        val model = filesManager.getFiles().firstOrNull { it.fileId == fileId }
        fileName.text = model?.fileName
        when(model){
            is LiveBankFile.Finished -> preview.setImage(ImageSource.uri(model.path))
            is LiveBankFile.Transfer -> progress.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * Per-transfer progress text is ignored; the screen only refreshes on whole-list updates.
     */
    override fun notifyFileProgress(value: String) {}

    override fun notifyFilesUpdated() {
        // Re-running the lookup lets a file that moves from Transfer to Finished load its image
        // while the dialog is open.
        getFileInfo()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        backArrow.setOnClickListener { dismiss() }
        // The current state is read before subscribing, so the screen is filled even if no update
        // ever arrives.
        getFileInfo()
        filesManager.attachFilesTransferListener(this)
        preview.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            // The wheel shown for a Transfer file is hidden only here, once the preview has loaded
            // an image.
            override fun onReady() {
                progress.visibility = View.GONE
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Detaching pairs with the attach in onActivityCreated so the manager stops calling into a
        // dismissed fragment.
        filesManager.detachFilesTransferListener(this)
        preview.setOnImageEventListener(null)
    }

    companion object{
        @JvmField
        val KEY_FILE_ID: String? = null

        // Fills the encoded string fields of the class at class initialization.
        init {
            StringDecoder.decodeFields(ImagePreviewDialogFragment::class.java, 1573)
        }

        @JvmStatic
        fun newInstance(fileId: String) = ImagePreviewDialogFragment().apply {
            // The id travels in the arguments bundle, so the fileId getter can read it back after
            // the fragment is recreated.
            arguments = bundleOf(StringDecoder.decode(33894) to fileId)
        }
    }
}
