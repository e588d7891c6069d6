/*
 * Shows the files exchanged in a session in a full-screen dialog, with a button for adding another
 * file. Injected managers supply the file list and an upload-request flag. The dialog registers
 * itself with LiveBankFilesManager when its activity is created and unregisters on detach. Between
 * those two points, the manager's callbacks redraw the list, switch to the empty panel, or show
 * and hide the add button. Camera and storage choices go to the UploadFileListener passed to
 * newInstance.
 */
package com.zennotor.vcc.android.dialogs.files

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.toVisibility
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.builder.list.listDialog
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import vfhrx.u

/**
 * Serves as the manager's listener for both transfer progress and request changes, and as an
 * UploadFileView whose listener receives the user's upload choices.
 */
class NewDemoFilesDialog : DialogFragment(), LiveBankFilesManager.FileTransferListener,
    LiveBankFilesManager.FileRequestChangedListener, UploadFileView {
    @Inject
    lateinit var downloadManager: FileDownloadManager

    @Inject
    lateinit var filesManager: LiveBankFilesManager

    @Inject
    lateinit var pdfHelper: PdfHelper

    @Inject
    lateinit var popupRenderingComponent: ListPopupRenderingComponent

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    private val mainLayout: ConstraintLayout by bindView(R.id.files_dialog_main_layout)
    private val closeButton: ImageView by bindView(R.id.close_button)
    private val addFilesButton: LinearLayout by bindView(R.id.add_file_button)
    private val addFilesButtonIcon: ImageView by bindView(R.id.add_file_button_icon)
    private val addFilesButtonText: TextView by bindView(R.id.add_file_button_text)
    private val filesDialogHeader: TextView by bindView(R.id.files_dialog_header)
    private val filesRecycler: RecyclerView by bindView(R.id.files_dialog_recycler)
    private val emptyFilesHeader: TextView by bindView(R.id.empty_files_header)
    private val emptyFilesMessage: TextView by bindView(R.id.empty_files_message)
    private val emptyFileListInfoGroup: Group by bindView(R.id.empty_file_list_info_group)
    /**
     * Built on first use, which is in initRecycler; context!! throws if the fragment has no
     * context at that moment.
     */
    private val filesAdapter: NewDemoFilesAdapter by lazy { NewDemoFilesAdapter(context!!) }

    /**
     * Set by newInstance; when null, picking camera or storage in the add menu does nothing
     * because both calls go through ?.
     */
    override var uploadFileListener: UploadFileView.UploadFileListener? = null


    /**
     * Starting a delayed transition on the root layout before the change animates the button
     * appearing or disappearing instead of switching it at once.
     */
    private fun animateFileButton(visibility: Boolean) {
        TransitionManager.beginDelayedTransition(mainLayout)
        addFilesButton.visibility = visibility.toVisibility()
    }

    private fun attachListeners() {
        // Syncs the button with the current request flag before registering, since a flag set
        // earlier produces no callback to this dialog.
        addFilesButton.visibility = filesManager.uploadFileRequest.toVisibility()
        filesManager.attachFilesTransferListener(this)
        filesManager.attachFileRequestReceivedListener(this)
    }

    /**
     * Undoes both registrations from attachListeners so the manager stops calling back into a
     * detached dialog.
     */
    private fun detachListeners() {
        filesManager.detachFilesTransferListener(this)
        filesManager.detachFileRequestReceivedListener(this)
    }

    private fun initRecycler() {
        filesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context!!, R.drawable.files_manager_divider)
            ?.let { decorator.setDrawable(it) }
        filesRecycler.addItemDecoration(decorator)

        // The cast assumes the recycler keeps a SimpleItemAnimator; disabling change animations
        // stops rows from flashing on every progress rebind.
        val animator = filesRecycler.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

        filesRecycler.adapter = filesAdapter

        // Draws the first state, either the list or the empty panel, before any callback arrives.
        notifyFilesUpdated()
    }

    private fun onAddFilesClick() {
        // Builds a three-item menu: camera and storage are forwarded to uploadFileListener, while
        // cancel only sets the manager's upload request flag to false.
        val listDialogBuilder = listDialog(requireContext()) {
            listItems {
                item {
                    label = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera)
                    icon = R.drawable.popup_extras_item_camera
                    onClickListener = { uploadFileListener?.onTakePhotoClicked() }
                }
                item {
                    label = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton)
                    icon = R.drawable.popup_extras_item_file
                    onClickListener = { uploadFileListener?.onPickFileFromStorageClicked() }
                }
                item {
                    label = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileCancel)
                    icon = R.drawable.popup_extras_item_cancel
                    onClickListener = { filesManager.uploadFileRequest = false }
                }
            }
        }.create()
        listDialogBuilder.show()
    }

    private fun setDynamicStyle() {
        // dialog!! needs the framework dialog to exist, and Color.parseColor throws
        // IllegalArgumentException for a color string it cannot parse.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.parseColor(
                    styleProvider.getFastCustomizationConfig().clientBackgroundColor
                )
            )
        )
        // The header and both empty-state texts use clientFontColor; the add button takes
        // clientLinkFontColor as background, with clientPopupFontColor for its text and icon.
        styleProvider.setTextViewTextColor(
            filesDialogHeader,
            styleProvider.getFastCustomizationConfig().clientFontColor
        )
        styleProvider.setViewBackgroundColor(
            addFilesButton,
            styleProvider.getFastCustomizationConfig().clientLinkFontColor
        )
        styleProvider.setTextViewTextColor(
            addFilesButtonText,
            styleProvider.getFastCustomizationConfig().clientPopupFontColor
        )
        styleProvider.setTextViewTextColor(
            emptyFilesHeader,
            styleProvider.getFastCustomizationConfig().clientFontColor
        )
        styleProvider.setTextViewTextColor(
            emptyFilesMessage,
            styleProvider.getFastCustomizationConfig().clientFontColor
        )
        styleProvider.setImageViewColor(
            addFilesButtonIcon, styleProvider.getFastCustomizationConfig()
                .clientPopupFontColor
        )
    }

    private fun setTexts() {
        filesDialogHeader.text = textResourcesProvider.getText(
            ApplicationTextResourcesKey.FileTransferPanelHeader
        )
        addFilesButtonText.text =
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomerFileUploadMenuButton)
        emptyFilesHeader.text =
            textResourcesProvider.getText(ApplicationTextResourcesKey.FileEmptyPanelHeader)
        emptyFilesMessage.text =
            textResourcesProvider.getText(ApplicationTextResourcesKey.FileEmptyPanelText)
    }

    /**
     * Refreshes only when the id matches a row already shown, then pushes the whole file list.
     * Example: with rows "a" and "b", progress for "c" gives index -1 and nothing redraws until
     * notifyFilesUpdated adds it.
     */
    override fun notifyFileProgress(identifier: String) {
        val index = filesAdapter.items.indexOfFirst { it.fileId == identifier }
        if (index >= 0) {
            filesAdapter.updateAdapter(filesManager.getFiles())
        }
    }

    /**
     * The empty panel appears only when the list is empty and newFileReceived is false. An empty
     * list with newFileReceived true shows the recycler with empty content. In the empty branch
     * the adapter is not updated and keeps its previous items.
     */
    override fun notifyFilesUpdated() {
        addFilesButton.visibility = filesManager.uploadFileRequest.toVisibility()
        val files = filesManager.getFiles()
        if (files.isEmpty() && filesManager.newFileReceived.not()) {
            emptyFileListInfoGroup.visibility = View.VISIBLE
            filesRecycler.visibility = View.GONE
        } else {
            emptyFileListInfoGroup.visibility = View.GONE
            filesRecycler.visibility = View.VISIBLE
            filesAdapter.updateAdapter(files)
        }
    }

    /**
     * Styling and recycler setup run before attachListeners, so a callback arriving right after
     * registration finds the adapter already attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDynamicStyle()
        initRecycler()
        attachListeners()
        setTexts()
        closeButton.setOnClickListener { dismiss() }
        addFilesButton.setOnClickListener { onAddFilesClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onActivityCreated reads the lateinit fields; reading
        // them earlier throws UninitializedPropertyAccessException.
        InjectionContext.getUiComponent().inject(this)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_DemoVccDialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.demo_files_dialog, container, false)
    }

    /**
     * Pairs with attachListeners in onActivityCreated, removing both listener registrations.
     */
    override fun onDetach() {
        super.onDetach()
        detachListeners()
    }

    /**
     * The isActive argument is not used; the button follows the manager's current
     * uploadFileRequest value instead.
     */
    override fun onFileRequestChanged(isActive: Boolean) {
        animateFileButton(filesManager.uploadFileRequest)
    }

    companion object {
        @JvmField
        val FILES_DIALOG_TAG: String? = null

        init {
            // Fills in this class's encoded constant strings
            u.a(NewDemoFilesDialog::class.java, 2398)
        }

        /**
         * The listener is stored only in a field, not in the fragment's arguments bundle, so it
         * must be supplied through this factory.
         */
        fun newInstance(uploadFileListener: UploadFileView.UploadFileListener): NewDemoFilesDialog {
            val dialog = NewDemoFilesDialog()
            dialog.uploadFileListener = uploadFileListener
            return dialog
        }
    }
}
