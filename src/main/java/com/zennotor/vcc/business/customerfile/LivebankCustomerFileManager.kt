/*
 * Runs the customer side of sending a file during an interaction. It builds a chooser intent,
 * turns the chosen content URI into a CustomerFileEvent, reads the bytes and recompresses photos,
 * checks extension and size against client configuration, and hands the data to the cobrowsing
 * upload manager. Each step is reported by calling the matching method on every attached
 * OnCustomerfileStepListener. Consultant permission requests and hold or initialization events are
 * observed on the main thread from construction onward. Progress and antivirus-error streams are
 * subscribed only by startUploading and disposed on cancel or finish. The chosen file is kept
 * between selectFileToSend and startUploading, so those must run in that order.
 */
package com.zennotor.vcc.business.customerfile

import vfhrx.u
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.contracts.ContentFragment
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.CobrowsingFileUploadFinishedListener
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo
import com.zennotor.vcc.shared.business.file.FileTransmissionSpeed
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.io.ByteArrayOutputStream
import java.io.FileInputStream

@JvmField
val INTENT_SELECTING_FILE_TYPE: String? = null
@JvmField
val INTENT_SELECTING_FILE_TITLE: String? = null
@JvmField
val INTENT_SELECTING_FILE_ACTION: String? = null
@JvmField
val FILE_TYPE_NAME_CUSTOMERFILE: String? = null
@JvmField
val PHOTO_DECODE_WIDTH = 0
@JvmField
val PHOTO_DECODE_HEIGHT = 0
@JvmField
val PHOTO_COMPRESSION_QUALITY = 0
@JvmField
val FILE_TYPE_NAME_ONLINELEGITIMATION: String? = null

// Fills in the encoded values of the fields above when this file's class is initialised
private val constantsLoaded = u.a(Class.forName("com.zennotor.vcc.business.customerfile.LivebankCustomerFileManagerKt"), 278)


/**
 * As a singleton, its listener list, selected file and subscriptions are shared by every injection
 * site. Implementing CobrowsingFileUploadFinishedListener lets the upload manager call back
 * onUploadFinished.
 */
@Singleton
class LivebankCustomerFileManager @Inject constructor(private val contentResolver: ContentResolver, consultantFileEventStream: Observable<ConsultantFileEvent>, interactionHoldEventsProvider: InteractionHoldEventsProvider, private val fileTransmissionEventsProvider: FileTransmissionEventsProvider, private val interactionObject: IInteractionObject, private val cobrowsingFileUploadManager: VccCobrowsingFileUploadManager, private val applicationConfigurationProvider: IClientApplicationConfigurationProvider, private val mediaServicesController: VccMediaServicesController) : CustomerFileManager, CobrowsingFileUploadFinishedListener {

    // Listeners are notified in the order they were attached. Adding the same listener twice makes
    // it called twice, and remove drops only its first occurrence.
    private val onCustomerfileStepListeners: java.util.LinkedList<OnCustomerfileStepListener> = java.util.LinkedList()

    // Invoked after a successful pick has been stored and its upload started. If it was never set,
    // nothing is invoked.
    private var onFinishSelectingFile: com.zennotor.util.Action1<CustomerFileEvent>? = null
    
    // onTakePicture sets this to whether client video was running. handleTakePhotoFinished reads
    // it to decide whether to resume.
    override var isResumeVideoRecorderAtFinish: Boolean = false



    // Holds the event from selectFileToSend until startUploading passes it on. A null value makes
    // sendCustomerfile cancel instead of sending.
    private var selectedFileToSend: CustomerFileEvent? = null


    // While null, handleTakePhotoFinished resumes the recorder without showing a preview.
    private var contentFragment: ContentFragment? = null

    // Set by startUploading. cancelUploading, errorUploading, antivirusCancelUploading and
    // onFinishUploading dispose both, and startUploading disposes the old pair first so that
    // handlers do not pile up.
    private var fileTransmissionProgressDisposable: com.ailleron.reactivex.disposables.Disposable? = null
    private var fileTransmissionAntivirusDisposable: com.ailleron.reactivex.disposables.Disposable? = null

    
    // Streams that must be heard even with no upload running. Each is delivered on the Android
    // main thread, so the listener callbacks they trigger run there.
    init {
        cobrowsingFileUploadManager.setUploadFinishedListener(this)
        consultantFileEventStream.observeOn(com.ailleron.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    onCustomerFileEvent(it)
                }

        interactionHoldEventsProvider.interactionOnHoldEventStream.observeOn(com.ailleron.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            onInteractionOnHoldEvent(it)
        }

        interactionHoldEventsProvider.interactionInitializedEventStream.observeOn(com.ailleron.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            onInteractionInitializedEvent(it)
        }
    }
    
    // Teardown after an antivirus-checker error. It stops the upload subscriptions, cancels the
    // transfer and reports through a callback separate from a user cancel.
    private fun antivirusCancelUploading() {
        Timber.d(u.a(33447))
        fileTransmissionProgressDisposable?.dispose()
        fileTransmissionAntivirusDisposable?.dispose()
        cobrowsingFileUploadManager.cancel()
        notifyListeners { it.onCustomerfileAntivirusCancelUploading() }
    }
    
    // Downscales and recompresses a photo to JPEG. On any decoding or compression failure it
    // returns the input bytes unchanged, so the picture is still sent rather than dropped.
    private fun compressPictureFile(buffer: ByteArray): ByteArray {
        Timber.d(u.a(33448) + buffer)
        try {
            val baos = ByteArrayOutputStream()
            val options = BitmapFactory.Options()
            // This first pass only fills options with the image dimensions and allocates no
            // pixels. calculateInSampleSize needs those bounds.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(buffer, 0, buffer.size, options)
            val finalOptions = BitmapFactory.Options()
            // A fresh Options object is used so that inJustDecodeBounds is not set for the real
            // decode. For example, a sample size of 2 decodes a 4000×3000 source at 2000×1500.
            finalOptions.inSampleSize = BitmapHelper.calculateInSampleSize(options, 1920, 1440)
            // For unreadable data this bitmap is null. The failing compress call then lands in the
            // outer catch, which returns the original buffer.
            val bmp = BitmapFactory.decodeByteArray(buffer, 0, buffer.size, finalOptions)
            bmp.compress(Bitmap.CompressFormat.JPEG, 30, baos) //30% file quality
            val takenPhoto = baos.toByteArray()
            // A recycle failure is only logged, because the compressed bytes are already in hand.
            try {
                bmp.recycle()
            } catch (e: Exception) {
                Timber.e(u.a(33451), e.toString())
            }
            return takenPhoto
        } catch (e: Exception) {
            Timber.e(u.a(33451), e.toString())
            return buffer
        }
    }
    
    // Same teardown as cancelUploading, but it reports onCustomerfileErrorUploading to listeners.
    private fun errorUploading() {
        Timber.d(u.a(33452))
        fileTransmissionProgressDisposable?.dispose()
        fileTransmissionAntivirusDisposable?.dispose()
        cobrowsingFileUploadManager.cancel()
        notifyListeners { it.onCustomerfileErrorUploading() }
    }

    // Fallback when the MIME map gives no extension. It reads the single projected column of the
    // provider's first row for this URI and strips it with the regex. With no row, the default
    // value is returned. A null cursor throws NullPointerException, which
    // handleFileSelectingResult catches, so that selection is abandoned.
    private fun getExtensionByCursorMethod(uri: Uri): String {
        Timber.d(u.a(33453) + uri)
        var extension = u.a(33455)
        val projection = arrayOf(u.a(33454))
        val cursor = contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(projection[0])
                val name = cursor.getString(columnIndex)
                extension = Regex(u.a(33457)).replace(name, u.a(33455))
            }
            cursor.close()
        }
        else {
            throw NullPointerException()
        }
        Timber.d(u.a(33458) + extension)
        return extension
    }

    // Chooses a name prefix by upload type, and other types keep the default. sendCustomerfile
    // appends an underscore and the current millisecond timestamp.
    private fun getFileName(uploadFileType: UploadFileType): String {
        var fileName = u.a(33459)

        when(uploadFileType) {
            UploadFileType.CustomerFile -> {
                fileName = u.a(33460)
            }
            UploadFileType.OnlineLegitimation -> {
                fileName = u.a(33461)
            }
            else -> {}
        }
        Timber.d(u.a(33462) + fileName)
        return fileName
    }

    // Runs the transformer for each listener synchronously on the caller's thread. A listener must
    // not attach or detach from inside a callback: changing a LinkedList during forEach makes its
    // iterator throw ConcurrentModificationException.
    private fun notifyListeners(transformer: (OnCustomerfileStepListener) -> Unit) {
        onCustomerfileStepListeners.forEach {
            transformer.invoke(it)
        }
    }

    private fun onAskCustomerfilePermission() {
        Timber.d(u.a(33463))
        notifyListeners { it.onCustomerfileAskPermission() }
    }

    // Only PERMISSION events lead to a listener call. All other consultant file event types are
    // ignored.
    private fun onCustomerFileEvent(customerFile: ConsultantFileEvent) {
        Timber.d(u.a(33464) + customerFile)
        when(customerFile.type) {
            ConsultantFileEvent.Type.PERMISSION -> {
                onAskCustomerfilePermission()
            }
            else -> {}
        }
    }

    private fun onErrorFromAntivirusCheckerEvent(event: ErrorFromAntivirusCheckerEvent) {
        Timber.i(u.a(33465) + event)
        antivirusCancelUploading()
    }

    // Progress is forwarded unchanged. It runs on whatever thread the progress stream emits on,
    // because startUploading subscribes without observeOn.
    private fun onFileTransmissionProgressChanged(event: FileTransmissionProgressChangedEvent) {
        Timber.i(u.a(33466) + event)
        notifyListeners { it.onCustomerfileUploadingProgress(event.currentProgress) }
    }

    // An initialized interaction reports the hold as off (false) to listeners, and the on-hold
    // event below reports it as on (true).
    private fun onInteractionInitializedEvent(event: InteractionInitializedEvent) {
        Timber.d(u.a(33467) + event)
        notifyListeners { it.onCustomerfileHoldEvent(false) }
    }

    private fun onInteractionOnHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d(u.a(33468) + event)
        notifyListeners { it.onCustomerfileHoldEvent(true) }
    }

    // Prepares and starts one upload. A null event cancels, which also notifies listeners of a
    // cancel. The array is sized from the stream's channel. If sizing or reading throws, the error
    // is only logged and the upload continues with whatever buffer exists at that point.
    private fun sendCustomerfile(customerfileInfo: CustomerFileEvent?, uploadFileType: UploadFileType) {
        Timber.d(u.a(33469) + customerfileInfo + u.a(33470) + uploadFileType)
        if(customerfileInfo == null) {
            Timber.e(u.a(33471))
            cancelUploading()
            return
        }

        var data = ByteArray(1)
        try {
            // With no input stream the size falls back to 1, so a selection without a stream
            // yields a one-byte zero buffer instead of failing here.
            data = ByteArray(customerfileInfo.inputStream?.channel?.size()?.toInt() ?: 1)
            customerfileInfo.inputStream?.read(data)
        } catch (e: Exception) {
            Timber.e(u.a(33472), e.toString())
        }
        
        val extension: String
        
        // Pictures are recompressed and always labelled with one fixed extension, whatever their
        // source format. Other files keep the extension found at selection.
        if(customerfileInfo.isPictureFile) {
            data = compressPictureFile(data)
            extension = u.a(33473)
        }
        else {
            extension = customerfileInfo.extension
        }
        
        val fileTransmissionPermittedExtensions = applicationConfigurationProvider.clientFileTransmissionAllowedExtension
        // The allow-list applies only when it is configured and non-empty, and a null or empty
        // list permits any extension. For example, with [pdf, jpg] an extension of docx triggers
        // onCustomerfileIncorrect and nothing is uploaded.
        if(fileTransmissionPermittedExtensions != null && fileTransmissionPermittedExtensions.isNotEmpty() && !fileTransmissionPermittedExtensions.contains(extension)) {
            Timber.e(u.a(33474), extension, fileTransmissionPermittedExtensions.toString())
            notifyListeners { it.onCustomerfileIncorrect() }
            return
        }
        // The limit is exclusive: a file of exactly maxUploadedFileSizeInBytes is rejected. The
        // check sees the size after compression, so a large photo can pass once it has been
        // recompressed.
        if(data.size >= applicationConfigurationProvider.maxUploadedFileSizeInBytes) {
            Timber.e(u.a(33475) + applicationConfigurationProvider.maxUploadedFileSizeInBytes + u.a(33476))
            notifyListeners { it.onCustomerfileIncorrect() }
            return
        }
            
        // Size is the byte count actually handed to the upload, which for photos is the compressed
        // length.
        val info = FileTransmissionInfo()
        info.extension = extension
        info.size = data.size
        info.name = "${getFileName(uploadFileType)}_${System.currentTimeMillis()}"
        info.isSendingBack = customerfileInfo.isSendingBack
        info.fileId = customerfileInfo.fileId


        info.source = ChatMessageSource.ClientAttachment

        val configuration = applicationConfigurationProvider.fileTransmissionConfiguration
        val fileTransmissionChunkSizes = configuration.fileTransmissionChunkSizes

        // The speed object is built from the configured chunk sizes and passed to the upload
        // manager together with the configuration itself.
        val transmissionSpeed = FileTransmissionSpeed(fileTransmissionChunkSizes)
        Timber.d(u.a(33478) + info + u.a(33479) + configuration + u.a(33480) + transmissionSpeed)
        // Completion of this transfer comes back through onUploadFinished, registered in init.
        cobrowsingFileUploadManager.start(data, uploadFileType, info, transmissionSpeed, configuration, interactionObject, true)
    }
    
    override fun attachCustomerFileListener(listener: OnCustomerfileStepListener) {
        Timber.d(u.a(33482) + listener + u.a(33483) + onCustomerfileStepListeners)
        onCustomerfileStepListeners.add(listener)
    }
    
    // Also reached from sendCustomerfile when no file is selected. In that case the manager's
    // cancel runs and listeners get a cancel even though no transfer began.
    override fun cancelUploading() {
        Timber.d(u.a(33484))
        fileTransmissionProgressDisposable?.dispose()
        fileTransmissionAntivirusDisposable?.dispose()
        cobrowsingFileUploadManager.cancel()
        notifyListeners { it.onCustomerfileCancelUploading() }
    }

    override fun clearListeners() {
        Timber.d(u.a(33485) + onCustomerfileStepListeners)
        onCustomerfileStepListeners.clear()
    }

    // Only informs listeners and leaves all upload state untouched.
    override fun deny() {
        Timber.d(u.a(33486))
        notifyListeners { it.onCustomerfileDeny() }
    }
    
    override fun detachCustomerFileListener(listener: OnCustomerfileStepListener) {
        Timber.d(u.a(33488) + listener + u.a(33489) + onCustomerfileStepListeners)
        onCustomerfileStepListeners.remove(listener)
    }

    // Built fresh on every read: a pick intent with a type filter, wrapped in a titled system
    // chooser. Its outcome is meant for handleFileSelectingResult.
    override val selectingFileIntent: Intent
        get() {
            val intentPick = Intent()
            intentPick.type = u.a(33490)
            intentPick.action = u.a(33491);
            val intent = Intent.createChooser(intentPick, u.a(33492))
            Timber.d(u.a(33493) + intent)
            return intent
        }
    
    // Only RESULT_OK with a URI of the expected scheme produces a readable stream. Any other URI
    // still yields an event with a null stream and default MIME type and extension, which is
    // selected and uploaded like any other. The extension comes from the MIME map, or from the
    // provider's name column when the map has none. Any exception is logged, and the selection is
    // dropped without notifying listeners.
    override fun handleFileSelectingResult(resultCode: Int, data: Intent) {
        Timber.d(u.a(33496) + resultCode + u.a(33497) + data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                val selectedUri = data.data
                var mimeType: String? = null
                var extension: String? = null
                var inputStream: FileInputStream? = null
                if(selectedUri != null && u.a(33500) == selectedUri.scheme) {
                    val mime = MimeTypeMap.getSingleton()
                    mimeType = contentResolver.getType(selectedUri)
                    val extensionByMimeType = mime.getExtensionFromMimeType(mimeType)
                    // The cast requires a file-backed stream, because sendCustomerfile sizes the
                    // data through its channel. Any other stream type throws ClassCastException
                    // into the catch below.
                    inputStream = contentResolver.openInputStream(selectedUri) as FileInputStream
                    extension = if(extensionByMimeType == null || extensionByMimeType.isEmpty()) {
                        getExtensionByCursorMethod(selectedUri)
                    } else {
                        extensionByMimeType
                    }
                }
                else {
                    Timber.e(u.a(33502))
                }

                val customerFileEvent = CustomerFileEvent(
                        selectedUri,
                        inputStream,
                        mimeType ?: u.a(33499),
                        extension ?: u.a(33499),
                        false
                )

                Timber.d(u.a(33504), customerFileEvent)
                // The event must be stored before startUploading reads selectedFileToSend. The
                // finish callback runs only after the upload has been started or rejected.
                selectFileToSend(customerFileEvent)
                startUploading()
                onFinishSelectingFile?.call(customerFileEvent)
            }
            catch (e: Exception) {
                Timber.e(e, u.a(33498))
            }
        }
        else
            Timber.e(u.a(33498))
    }
    
    // Resumes the recorder only if it was running when onTakePicture stopped it.
    override fun handleTakePhotoFinished() {
        if(isResumeVideoRecorderAtFinish) {
            mediaServicesController.resumeVideoRecorderAfterStopVideoRecorderWithoutStoppingChannel()
            contentFragment?.showPreview()
        }
    }

    override fun notifyOrientationChanged(screenOrientation: Int) {
        Timber.d(u.a(33505) + screenOrientation)
        notifyListeners { it.onCustomerfileOrientationChanged(screenOrientation) }
    }

    override fun onFinishUploading() {
            fileTransmissionProgressDisposable?.dispose()
            fileTransmissionAntivirusDisposable?.dispose()
            notifyListeners { it.onCustomerfileFinishUploading() }
    }
    
    // Records whether client video was on before stopping the recorder. The media channel stays
    // open so the recorder can later be resumed.
    override fun onTakePicture() {
        Timber.d(u.a(33506))
        isResumeVideoRecorderAtFinish = mediaServicesController.isClientVideoRunning
        mediaServicesController.stopVideoRecorderWithoutStoppingChannel()
        notifyListeners { it.onCustomerfileTakePicture() }
    }

    // Upload manager callback. Unlike onFinishUploading, it leaves the progress and antivirus
    // subscriptions active until the next start or cancel disposes them.
    override fun onUploadFinished() {
        Timber.d(u.a(33507))
        notifyListeners { it.onCustomerfileFinishUploading() }
    }

    // Each listener is told a file was selected when the event is not empty, and is sent a cancel
    // otherwise.
    override fun selectFileToSend(event: CustomerFileEvent) {
        Timber.d(u.a(33509) + event)
        selectedFileToSend = event
        notifyListeners { if(selectedFileToSend?.isEmpty == false) it.onCustomerfileFileToSendSelected() else it.onCustomerfileCancelUploading() }
    }

    override fun setOnFinishSelectingFile(onFinishSelectingFile: com.zennotor.util.Action1<CustomerFileEvent>) {
        this.onFinishSelectingFile = onFinishSelectingFile
    }
    
    // Listeners receive onCustomerfileUploadStarting before any checks run. They therefore see it
    // even when sendCustomerfile then rejects the file or cancels.
    override fun startUploading() {
        Timber.d(u.a(33511) + selectedFileToSend)
        fileTransmissionProgressDisposable?.dispose()
        fileTransmissionAntivirusDisposable?.dispose()
        fileTransmissionProgressDisposable = fileTransmissionEventsProvider.fileTransmissionProgressChangedEventStream.subscribe {
            onFileTransmissionProgressChanged(it)
        }
        fileTransmissionAntivirusDisposable = fileTransmissionEventsProvider.errorFromAntivirusCheckerEventStream.subscribe {
            onErrorFromAntivirusCheckerEvent(it)
        }
        notifyListeners { it.onCustomerfileUploadStarting() }
        sendCustomerfile(selectedFileToSend, UploadFileType.CustomerFile)
    }

    companion object {
        val REQUEST_FILE = 2
    }
}
