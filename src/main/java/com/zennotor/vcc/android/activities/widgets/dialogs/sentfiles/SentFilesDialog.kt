/*
 * Shows a dialog that lists the files transferred in one direction, uploads or downloads, in a
 * RecyclerView backed by FilesAdapter. It has a button for each direction that has files, and a
 * close button. newInstance stores the chosen direction and two callbacks in companion fields,
 * which every instance then reads. onCreate injects dependencies and subscribes to
 * file-transmission events, which refresh the list or the direction buttons on the main thread.
 * onCreateContentView inflates the layout, and initViews wires the clicks, builds the adapter and
 * applies sizes and styles. Tapping a file's save action calls onSaveClick, which opens PDFs
 * directly and hands other files to showAppPicker.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.LabeledIntent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.IFilesViewExtension
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.RelativeDialogFragment
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider

import java.io.File

import vfhrx.u

/**
 * Acts as the adapter's save listener, so every save tap in the list arrives at onSaveClick with
 * the tapped local file.
 */
class SentFilesDialog : RelativeDialogFragment(), FilesAdapter.OnSaveClickListener {
    /**
     * Download, transfer and upload each have an outer button view and an inner image. Visibility
     * is set on the outer view, while clicks and colours go to the inner image.
     */
    private lateinit var dialogFilesDownloadFilesButton: View

    private lateinit var dialogFilesDownloadFilesButtonImage: ImageView

    private lateinit var dialogFilesTransferFilesButton: View

    private lateinit var dialogFilesTransferFilesButtonImage: ImageView

    private lateinit var dialogFilesUploadFilesButton: View

    private lateinit var dialogFilesUploadFilesButtonImage: ImageView

    /**
     * Nullable so that initViews can create the adapter only once per fragment instance. If the
     * view is inflated again, the existing adapter and its mode are reused.
     */
    private var filesAdapter: FilesAdapter? = null

    @Inject
    internal lateinit var cobrowsingFileUploadManager: VccCobrowsingFileUploadManager

    @Inject
    lateinit var fileDownloadManager: FileDownloadManager

    @Inject
    lateinit var fileTransmissionEventsProvider: FileTransmissionEventsProvider

    @Inject
    lateinit var filesViewExtension: IFilesViewExtension

    @Inject
    lateinit var pdfHelper: PdfHelper

    private lateinit var filesRecyclerView: RecyclerView
    private lateinit var dialogClose: View

    /**
     * Applied as the alpha of the whole dialog window in onActivityCreated, so the dialog is drawn
     * at 90% opacity.
     */
    private val transparencyFactor = 0.9f

    /**
     * Maps the event's direction enum one-to-one onto the adapter's mode. The when has no else
     * branch, so a new enum value will not compile until it is mapped here.
     */
    private fun getAdapterMode(fileType: SendFileStartedEvent.TRANSFERED_FILE_TYPE): FilesAdapter.Mode {
        return when (fileType) {
            SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS -> FilesAdapter.Mode.UPLOADS
            SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS -> FilesAdapter.Mode.DOWNLOADS
        }
    }

    /**
     * Despite the name, sets no text: it picks an icon for each direction button and hides any
     * direction that has no files.
     */
    private fun handleSetFileBadgeText(fileType: SendFileStartedEvent.TRANSFERED_FILE_TYPE) {

        val downloadsCount = fileDownloadManager.fileCount
        val uploadsCount = cobrowsingFileUploadManager.fileCount

        // The returned values are drawable resource ids, not colours. The boolean tells the view
        // extension whether this direction is the one currently shown.
        val inactiveColor = filesViewExtension.getDownloadImage(downloadsCount, fileType == SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS)
        val activeColor = filesViewExtension.getUploadImage(uploadsCount, fileType == SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS)

        dialogFilesUploadFilesButtonImage.setImageResource(activeColor)
        dialogFilesDownloadFilesButtonImage.setImageResource(inactiveColor)

        // Example: with 0 downloads and 3 uploads while showing UPLOADS, the download button is
        // GONE and the upload button is visible with getUploadImage(3, true).
        dialogFilesDownloadFilesButton.visibility = if (downloadsCount > 0) View.VISIBLE else View.GONE
        dialogFilesUploadFilesButton.visibility = if (uploadsCount > 0) View.VISIBLE else View.GONE
    }

    private fun initViews(view: View) {
        filesRecyclerView = view.findViewById(R.id.files_recycler)
        dialogFilesDownloadFilesButtonImage = view.findViewById(R.id.dialogFilesDownloadFilesButtonImage)
        dialogFilesUploadFilesButtonImage = view.findViewById(R.id.dialogFilesUploadFilesButtonImage)
        dialogFilesDownloadFilesButton = view.findViewById(R.id.dialogFilesDownloadFilesButton)
        dialogFilesUploadFilesButton = view.findViewById(R.id.dialogFilesUploadFilesButton)
        dialogFilesTransferFilesButtonImage = view.findViewById(R.id.dialogFilesTransferFilesButtonImage)
        dialogFilesTransferFilesButton = view.findViewById(R.id.dialogFilesTransferFilesButton)
        dialogClose = view.findViewById(R.id.dialog_close)

        // Switching direction closes this dialog and asks the caller, through the static callback,
        // to show the other list. Tapping the direction already shown does nothing.
        dialogFilesDownloadFilesButtonImage.setOnClickListener {
            if (filesType != SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS) {
                dismiss()
                changeFilesTypeAction?.call(SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS)
            }
        }
        dialogFilesUploadFilesButtonImage.setOnClickListener {
            if (filesType != SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS) {
                dismiss()
                changeFilesTypeAction?.call(SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS)
            }
        }
        // The transfer image has no direction of its own, so tapping it only closes the dialog.
        dialogFilesTransferFilesButtonImage.setOnClickListener { dismiss() }
        dialogClose.setOnClickListener { dismiss() }

        filesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        filesRecyclerView.addItemDecoration(DividerItemDecorator())
        // The mode comes from the static filesType, which must have been set by newInstance before
        // the view is built. Reading that lateinit property unset throws.
        if (filesAdapter == null) {
            val mode = getAdapterMode(filesType)
            filesAdapter = FilesAdapter(
                    mode,
                    fileDownloadManager,
                    cobrowsingFileUploadManager,
                    filesViewExtension,
                    textResourcesProvider,
                    styleProvider
            )
            // Registering this dialog is what routes the adapter's save taps to onSaveClick.
            filesAdapter?.saveCallback = this
        }
        filesRecyclerView.adapter = filesAdapter

        setDynamicSize(view)
        setDynamicStyle(view)
        setDialogCloseButtonVisibility()

        // Runs last because it needs every button and image found above.
        handleSetFileBadgeText(filesType)
    }

    /**
     * Rebinds every row on each progress or finish event, so the list always reflects the
     * managers' current state.
     */
    private fun refreshAdapter() {
        Timber.d(u.a(36184))
        filesAdapter?.notifyDataSetChanged()
    }

    /**
     * Always shows the close button. Layout and styling above do not hide it.
     */
    private fun setDialogCloseButtonVisibility() {
        dialogClose.visibility = View.VISIBLE
    }

    /**
     * Sizes and margins are given in SizeHelper's own units. All three button and image pairs get
     * identical values, so they line up.
     */
    private fun setDynamicSize(v: View) {
        val dialogFilesHeader = v.findViewById<View>(R.id.dialog_files_header) as TextView
        SizeHelper.setTextViewTextSize(dialogFilesHeader, 4.0)
        SizeHelper.setViewMargin(dialogFilesHeader, 0.0, 0.0, 0.0, 4.0)

        SizeHelper.setViewSizeWidth(filesRecyclerView, 50.0, false)
        SizeHelper.setViewMargin(filesRecyclerView, 0.0, 0.0, 0.0, 20.0)

        SizeHelper.setViewSizeSimple(dialogFilesTransferFilesButton, 12.0)
        SizeHelper.setViewSizeSimple(dialogFilesTransferFilesButtonImage, 11.0)

        SizeHelper.setViewSizeSimple(dialogFilesUploadFilesButton, 12.0)
        SizeHelper.setViewSizeSimple(dialogFilesUploadFilesButtonImage, 11.0)

        SizeHelper.setViewSizeSimple(dialogFilesDownloadFilesButton, 12.0)
        SizeHelper.setViewSizeSimple(dialogFilesDownloadFilesButtonImage, 11.0)

        SizeHelper.setViewBackgroundCornerRadius(dialogFilesTransferFilesButton)
        SizeHelper.setViewBackgroundCornerRadius(dialogFilesTransferFilesButtonImage)

        SizeHelper.setViewBackgroundCornerRadius(dialogFilesUploadFilesButton)
        SizeHelper.setViewBackgroundCornerRadius(dialogFilesUploadFilesButtonImage)

        SizeHelper.setViewBackgroundCornerRadius(dialogFilesDownloadFilesButton)
        SizeHelper.setViewBackgroundCornerRadius(dialogFilesDownloadFilesButtonImage)

        SizeHelper.setViewMargin(dialogFilesTransferFilesButtonImage, 1.0, 1.0, 1.0, 1.0)
        SizeHelper.setViewMargin(dialogFilesUploadFilesButtonImage, 1.0, 1.0, 1.0, 1.0)
        SizeHelper.setViewMargin(dialogFilesDownloadFilesButtonImage, 1.0, 1.0, 1.0, 1.0)
    }

    /**
     * Colours come from the fast customization config, and the header text comes from the text
     * resource provider rather than layout strings.
     */
    private fun setDynamicStyle(v: View) {
        val customizationConfig = styleProvider.fastCustomizationConfig

        val dialogFilesMainLayout = v.findViewById<View>(R.id.dialog_files_main_layout)
        dialogFilesMainLayout.setBackgroundColor(resources.getColor(R.color.dialog_background_color))

        val dialogFilesHeader = v.findViewById<View>(R.id.dialog_files_header) as TextView
        dialogFilesHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.RecievedFilesSummary)
        styleProvider.setTextViewTextColor(dialogFilesHeader, customizationConfig.clientPopupFontColor)

        styleProvider.setViewBackgroundColorAndStroke(dialogFilesTransferFilesButtonImage, customizationConfig.clientMainColor)
        styleProvider.setViewBackgroundColorAndStroke(dialogFilesUploadFilesButtonImage, customizationConfig.clientMainColor)
        styleProvider.setViewBackgroundColorAndStroke(dialogFilesDownloadFilesButtonImage, customizationConfig.clientMainColor)
    }

    /**
     * Works out a MIME type for the file, then lets the user pick an app either to view it or to
     * share it. Both routes go through a FileProvider content URI.
     */
    private fun showAppPicker(f: File) {
        var mimeType: String? = u.a(36203)

        // Takes the extension from the path. If none is found, the fallback below derives one from
        // fileName.
        var extension = MimeTypeMap.getFileExtensionFromUrl(f.absolutePath)

        var fileName = f.absolutePath
        // fileName keeps everything from the last occurrence of the separator onward, including
        // the separator itself.
        val fileNameIndex = fileName.lastIndexOf(u.a(36200))
        fileName = fileName.substring(fileNameIndex)

        Timber.d(u.a(36202), extension, fileName)

        // no extension in the path: derive it from the file name
        if (extension == null || extension.isEmpty()) {
            if (fileName.startsWith(u.a(36204))) {
                extension = fileName.replace(Regex(u.a(36205)), mimeType ?: "")
            } else {
                extension = fileName
            }
        }

        // The fallback above always assigns extension, so a lookup is made. An extension unknown
        // to MimeTypeMap falls back to the fixed type from u.a(36207).
        if (extension != null) {
            val extensionLowerCase = extension.toLowerCase()
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionLowerCase)
            if (mimeType == null) {
                mimeType = u.a(36207)
            }
        }

        val mimeTypeFinal = mimeType

        // The content URI lets other apps read the file without direct file-path access. The
        // authority must match the FileProvider declared for the app.
        val contentUri = FileProvider.getUriForFile(activity!!.applicationContext, DeviceInfoHelper.getFileProviderAuthorities(), f)
        val openIntent = Intent()
        openIntent.action = u.a(36209)
        openIntent.setDataAndType(contentUri, mimeTypeFinal)
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val packageManager = activity!!.packageManager
        // Builds one explicit intent for each activity able to open the URI. Each intent is
        // labelled with that app's name and icon, so the chooser can list viewers alongside share
        // targets.
        val resInfos = packageManager.queryIntentActivities(openIntent, 0)
        val intents = ArrayList<LabeledIntent>()
        for (info in resInfos) {
            val packageName = info.activityInfo.packageName
            val targetIntent = Intent(u.a(36209))
            targetIntent.component = ComponentName(packageName, info.activityInfo.name)
            targetIntent.setDataAndType(contentUri, mimeTypeFinal)
            // Each target gets read and write grants on the URI, and a new task because it is
            // started through the chooser rather than from this activity's stack.
            targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intents.add(LabeledIntent(targetIntent, packageName, info.loadLabel(packageManager), info.icon))
        }

        val labeledIntentArray = intents.toTypedArray()
        val shareIntent = Intent(u.a(36210))
        shareIntent.type = mimeTypeFinal
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.putExtra(u.a(36211), contentUri)

        val shareResInfos = packageManager
                .queryIntentActivities(shareIntent, 0)

        // With no share handler, the plain open intent is started directly, and the chooser is
        // skipped.
        if (shareResInfos.size == 0) {
            startActivity(openIntent)
        } else {
            // some application handles the share intent - open a chooser that also offers the viewer applications
            val chooserIntent = Intent.createChooser(shareIntent, textResourcesProvider.getText(u.a(36212)))
            // The labelled viewer intents are attached to the chooser under the extra key from
            // u.a(36213).
            chooserIntent.putExtra(u.a(36213), labeledIntentArray)

            // Falls back to the open intent when nothing resolves the chooser.
            if (chooserIntent.resolveActivity(activity!!.packageManager) != null)
                startActivity(chooserIntent)
            else
                startActivity(openIntent)

        }

        // Closes the dialog once the external activity has been launched. The state-loss variant
        // is used because the host may already have saved its state by then.
        dismissAllowingStateLoss()
    }

    override fun inject() {
        // Must run before anything reads an @Inject field. onCreate calls it first for that
        // reason.
        InjectionContext.getUiComponent().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // dialog is not null here because the dialog has been created by this stage of the
        // fragment lifecycle.
        dialog!!.window?.attributes?.alpha = transparencyFactor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        setStyle(STYLE_NO_FRAME, R.style.Theme_VccDialog)

        // Each subscription is added to disposables. All three observe on the main thread because
        // they touch the adapter and views.
        disposables.add(fileTransmissionEventsProvider.fileTransmissionProgressChangedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refreshAdapter() })
        // A newly started transfer may add a direction that had no files, so the direction buttons
        // are recomputed.
        disposables.add(fileTransmissionEventsProvider.sendFileStartedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleSetFileBadgeText(filesType) })
        disposables.add(fileTransmissionEventsProvider.fileTransmissionFinishedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refreshAdapter() })
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val v = inflater.inflate(R.layout.dialog_files_recycler, container, false)

        initViews(v)

        // Sets the window background to the same colour as the main layout, so no default frame
        // colour shows around the content.
        this.dialog!!.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.dialog_background_color)))

        return v
    }

    override fun onCreateView(inflater: LayoutInflater, dialogContainer: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, dialogContainer, savedInstanceState)

        // Sets the background again after super.onCreateView, in case that call replaced the
        // window background.
        this.dialog!!.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.dialog_background_color)))

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies the caller on every dismissal, including the direction-switch path, so the
        // caller can refresh its own badge.
        setBadgeAction?.call()
    }

    override fun onSaveClick(localFile: FileItem.LocalFile) {
        // Only PDFs are opened directly. Every other type goes through the app picker.
        if (localFile.fileType != SupportedFile.PDF) {
            showAppPicker(localFile.file)
        } else {
            // When the interaction is about to finish, the PDF is handed to an external activity
            // instead of the in-app viewer.
            if (interactionObject.isInteractionAboutFinishing()) {
                val intent = Intent(u.a(36230))
                val contentUri = FileProvider.getUriForFile(activity!!.applicationContext, DeviceInfoHelper.getFileProviderAuthorities(), localFile.file)
                intent.setDataAndType(contentUri, u.a(36232))
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            } else {
                // Wraps the local file as a finished download for PdfHelper. length() is a Long,
                // and toInt() keeps only its low 32 bits, so sizes above 2,147,483,647 bytes wrap.
                pdfHelper.openPdfFile(context!!, LiveBankFile.Finished(
                        localFile.fileId,
                        localFile.file.nameWithoutExtension,
                        localFile.file.extension,
                        localFile.file.length().toInt(),
                        LiveBankFile.Type.DOWNLOAD,
                        localFile.file.path,
                        localFile.file.lastModified()
                ))
            }
        }
    }

    /**
     * These fields are static, so they are shared by every instance, and the latest newInstance
     * call overwrites them. A dialog recreated by the system reads whatever values are current.
     */
    companion object {
        private lateinit var filesType: SendFileStartedEvent.TRANSFERED_FILE_TYPE
        private var setBadgeAction: Action0? = null
        private var changeFilesTypeAction: Action1<SendFileStartedEvent.TRANSFERED_FILE_TYPE>? = null

        /**
         * Sets the static direction and callbacks before creating the fragment, because initViews
         * and onDismiss read them. relativeToView is passed to setFragmentArgs.
         */
        fun newInstance(relativeToView: View?, type: SendFileStartedEvent.TRANSFERED_FILE_TYPE, setBadge: Action0, changeFilesType: Action1<SendFileStartedEvent.TRANSFERED_FILE_TYPE>): SentFilesDialog {
            setBadgeAction = setBadge
            changeFilesTypeAction = changeFilesType
            filesType = type
            val fragment = SentFilesDialog()
            setFragmentArgs(fragment, relativeToView)
            return fragment
        }
    }
}
