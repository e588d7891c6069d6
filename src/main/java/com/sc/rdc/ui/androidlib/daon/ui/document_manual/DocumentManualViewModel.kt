/*
 * Holds the state of a manual document capture and turns a captured bitmap into a stored file. The
 * fragment calls load first, which keeps the context, request and callbacks and starts an
 * asynchronous lookup of the document's info. Later, documentCaptureSuccess names the file from
 * that info, makes the image landscape and hands it to BitmapStoreTask, whose result path goes to
 * onConfirm. Failures and closing are forwarded to the stored callbacks, and a null callback makes
 * them no-ops.
 */
package com.sc.rdc.ui.androidlib.daon.ui.document_manual

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetDocumentInfoUseCase
import com.sc.rdc.ui.androidlib.daon.domain.utils.rotate
import com.sc.rdc.ui.androidlib.daon.tasks.BitmapStoreTask
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * View model of the manual document capture screen.
 *
 */
internal class DocumentManualViewModel : ViewModel() {

    private lateinit var context: Context

    private lateinit var requestInfo: RequestInfo
    private var isBackSide: Boolean = false

    private var onConfirm: ((path: String) -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onError: ((statusCode: StatusCode, message: String?) -> Unit)? = null


    /**
     * Stays null until the lookup in load succeeds; while it is null, documentCaptureSuccess
     * silently drops the capture.
     */
    private var documentInfo: DocumentEntity? = null


    @OptIn(DelicateCoroutinesApi::class)
    fun load(
        context: Context,
        requestInfo: RequestInfo,
        isBackSide: Boolean,
        onConfirm: ((path: String) -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onError: ((statusCode: StatusCode, message: String?) -> Unit)? = null
    ) {
        this.context = context

        this.requestInfo = requestInfo

        val dataSource = InfoLocalDataSource(context.resources)
        val repos = InfoRespositoryImpl(dataSource)

        this.isBackSide = isBackSide
        this.onConfirm = onConfirm
        this.onClose = onClose
        this.onError = onError
        // GlobalScope is not cancelled when this view model is cleared, and load returns before
        // documentInfo is set.
        GlobalScope.launch {


            val result = GetDocumentInfoUseCase(repos)(
                requestInfo.documentId,
                requestInfo.countryCode,
                requestInfo.language
            )
            if (result.isSuccess) {
                documentInfo = result.getOrNull()
            } else {
                // A failed lookup is only reported; documentInfo stays null.
                onError?.invoke(StatusCode.FAILURE, result.exceptionOrNull()?.message)
            }
        }


    }

    fun close() = onClose?.invoke()


    fun documentCaptureFailed(reason: String? = null) {
        onError?.invoke(StatusCode.FAILURE, reason)
    }

    fun documentCaptureSuccess(bitmap: Bitmap) {

        documentInfo?.let {
            // Two-sided documents get "-" plus a suffix chosen by isBackSide, so the front and
            // back are stored under different names.
            val fileName = if (!requestInfo.hasBackSide) {
                it.fileName
            } else {
                it.fileName + "-" + if (isBackSide) {
                    StringDecoder.decode(28896)
                } else {
                    StringDecoder.decode(28897)
                }
            }

            // A 1920×1080 capture is kept as is, while a 1080×1920 or square one goes through
            // rotate(-90f).
            val rotatedBitmap =
                if (bitmap.width > bitmap.height) bitmap else bitmap.rotate(-90f)

            // Writes into the app cache directory; the callback forwards the resulting path to
            // onConfirm.
            BitmapStoreTask(
                fileName = fileName,
                cacheDir = context.cacheDir,
                density = context.resources.displayMetrics.density,
                bitmap = rotatedBitmap,
                callback = {
                    onConfirm?.invoke(it)
                }
            ).execute()
        }
    }
}
