/*
 * Drives a document-scanning screen. load stores the request, callbacks and context, then fetches
 * localized document text in a background coroutine and posts the first title and hint. Scanner
 * events call the documentScan methods, which post hint text and highlight colour through LiveData
 * or pass failures and timeouts to onFailure. On success, captured bitmaps taller than wide are
 * rotated, written to the cache directory by BitmapStoreTask, and each stored path goes to
 * onConfirm. load must run before getOptions, getScanType or documentScanSuccess, because these
 * read lateinit fields.
 */
package com.sc.rdc.ui.androidlib.daon.ui.document

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.qualevik.dmds.models.DMDSImageExtensionFactors
import com.qualevik.dmds.models.DMDSOptions
import com.qualevik.dmds.models.DocTypeEnum
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetDocumentInfoUseCase
import com.sc.rdc.ui.androidlib.daon.domain.utils.readText
import com.sc.rdc.ui.androidlib.daon.domain.utils.rotate
import com.sc.rdc.ui.androidlib.daon.tasks.BitmapStoreTask
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode

import java.io.IOException
import java.io.InputStream
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import vfhrx.u

internal class DocumentViewModel : ViewModel() {

    /**
     * These are updated with postValue, so they can be set from the background coroutine started
     * in load as well as from the main thread.
     */
    val titleText = MutableLiveData<String?>()
    val hintText = MutableLiveData<String?>()
    val highlightColor = MutableLiveData<Int?>()

    private lateinit var context: Context

    /**
     * Stays null until the use case in load succeeds; every method that needs texts returns early
     * while it is null.
     */
    private var documentInfo: DocumentEntity? = null
    private lateinit var requestInfo: RequestInfo
    /**
     * Chooses the front or back title and hint in documentScanReset and the file name suffix in
     * documentScanSuccess.
     */
    private var backSide = false
    private var onConfirm: ((filePath: String) -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onFailure: ((status: StatusCode, message: String?) -> Unit)? = null

    fun close() = onClose?.invoke()

    /**
     * onConfirm is called once for each stored side, so twice in all, in first-side then
     * second-side order.
     */
    fun documentCombinedScanSuccess(frontBitmap: Bitmap, backBitmap: Bitmap) {
        val info = documentInfo ?: return

        hintText.postValue(info.captureSuccessText)
        highlightColor.postValue(Color.GREEN)

        // A 720x1280 portrait capture goes through rotate(-90f), while a 1280x720 capture is
        // stored as it is.
        val bitmapFirstSideRotated = if (frontBitmap.width < frontBitmap.height) {
            frontBitmap.rotate(-90f)
        } else {
            frontBitmap
        }
        val bitmapSecondSideRotated = if (backBitmap.width < backBitmap.height) {
            backBitmap.rotate(-90f)
        } else {
            backBitmap
        }
        // The second side is stored only after the first one has been saved.
        BitmapStoreTask(
            fileName = "${info.fileName}${u.a(11097)}",
            cacheDir = context.cacheDir,
            density = context.resources.displayMetrics.density,
            bitmap = bitmapFirstSideRotated,
            callback = { scanBackPath: String ->
                onConfirm?.invoke(scanBackPath)
                BitmapStoreTask(
                    fileName = "${info.fileName}${u.a(13365)}",
                    cacheDir = context.cacheDir,
                    density = context.resources.displayMetrics.density,
                    bitmap = bitmapSecondSideRotated,
                    callback = { scanFrontPath: String ->
                        onConfirm?.invoke(scanFrontPath)
                    }
                ).execute()
            }
        ).execute()
    }

    /**
     * A true fillScanningArea shows the processing hint; false asks the user to move closer. Both
     * reset the highlight to white.
     */
    fun documentScanDetected(fillScanningArea: Boolean) {
        val info = documentInfo ?: return

        hintText.postValue(if (fillScanningArea) info.processingHint else info.moveCloserHint)
        highlightColor.postValue(Color.WHITE)
    }

    fun documentScanFailed(statusCode: StatusCode, reason: String? = null) {
        onFailure?.invoke(statusCode, reason)
    }

    fun documentScanFailed(reason: String? = null) {
        onFailure?.invoke(StatusCode.FAILURE, reason)
    }

    fun documentScanTimeout(reason: String) {
        onFailure?.invoke(StatusCode.TIMEOUT, reason)
    }

    /**
     * Restores the idle title and hint for the current side, using the backSide value at the time
     * of the call.
     */
    fun documentScanReset() {
        val info = documentInfo ?: return

        titleText.postValue(if (backSide) info.backTitle else info.frontTitle)
        hintText.postValue(if (backSide) info.backHint else info.frontHint)
        highlightColor.postValue(Color.WHITE)
    }

    fun documentScanSuccess(bitmap: Bitmap) {
        val info = documentInfo ?: return

        hintText.postValue(info.captureSuccessText)
        highlightColor.postValue(Color.GREEN)

        val bitmapFront = if (bitmap.width < bitmap.height) {
            bitmap.rotate(-90f)
        } else {
            bitmap
        }

        // With a back side, the file name is the base name plus a dash and a suffix chosen by
        // backSide; otherwise the base name is used alone.
        val fileName = if (requestInfo.hasBackSide) {
            "${info.fileName}-${if (backSide) u.a(11104) else u.a(11105)}"
        } else {
            info.fileName
        }

        BitmapStoreTask(
            fileName = fileName,
            cacheDir = context.cacheDir,
            density = context.resources.displayMetrics.density,
            bitmap = bitmapFront,
            callback = { scanFrontPath: String ->
                onConfirm?.invoke(scanFrontPath)
            }
        ).execute()
    }

    fun firstSideRecognitionFinished() {
        val info = documentInfo ?: return

        hintText.postValue(info.captureSuccessText)
        highlightColor.postValue(Color.GREEN)
    }

    @Throws(IOException::class)
    fun getOptions(context: Context): DMDSOptions {
        return DMDSOptions().apply {
            // A missing or unreadable asset is caught here, leaving licenseKey null instead of
            // throwing.
            val stream: InputStream? = try {
                context.assets.open(u.a(11111))
            } catch (e: Exception) {
                null
            }
            licenseKey = stream?.readText()
            documentTypes = arrayListOf(getScanType())
            // The combined type gets 120 here and every other type gets 60, in whatever unit the
            // scanner expects.
            scanningDuration = if (getScanType() == DocTypeEnum.IdDocumentCombined) {
                120
            } else {
                60
            }
            customEdgeDetectionAspectRatio = requestInfo.documentRatio
            lockScanningAspect = false
            faceDetection = false
            fallbackToEdgeDetection = false
            enableGlareDetection(false)
            edgeDetectionPortraitScaleTolerance = 0.16
            stableEdgeDetectionsNumber = 6
            // The country code is lowercased before the comparison, so a code given in upper or
            // mixed case still matches.
            if (u.a(11115) == requestInfo.countryCode.lowercase(Locale.getDefault())) {
                documentBorderWidth = 0
                // Sets an equal 0.03 factor on all four sides.
                imageExtensionFactors =
                    DMDSImageExtensionFactors(.03F, .03F, .03F, .03F)
            }
        }
    }

    fun getScanType(): DocTypeEnum? {
        return when {
            // A passport request wins over the country check, so a passport never gets the
            // combined type.
            requestInfo.isPassport -> DocTypeEnum.Passport
            u.a(11120) == requestInfo.countryCode.lowercase(Locale.getDefault()) -> DocTypeEnum.IdDocumentCombined
            else -> DocTypeEnum.EdgeDetection_Custom
        }
    }

    fun load(
        context: Context,
        requestInfo: RequestInfo,
        backSide: Boolean,
        onConfirm: ((filePath: String) -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onFailure: ((status: StatusCode, message: String?) -> Unit)? = null
    ) {
        // These fields are set before the coroutine starts, so later scanner events see the new
        // callbacks even while the info is still loading.
        this.context = context
        this.requestInfo = requestInfo
        this.backSide = backSide
        this.onConfirm = onConfirm
        this.onClose = onClose
        this.onFailure = onFailure

        val repository = InfoRespositoryImpl(InfoLocalDataSource(context.resources))
        // The info is loaded asynchronously. If the use case fails, documentInfo stays null and
        // the failure is reported.
        GlobalScope.launch {
            GetDocumentInfoUseCase(repository)
                .invoke(
                    requestInfo.documentId,
                    requestInfo.countryCode,
                    requestInfo.language
                ).onSuccess { info ->
                    documentInfo = info
                    // Posts the first title and hint now that documentInfo is set.
                    documentScanReset()
                }.onFailure { onFailure?.invoke(StatusCode.FAILURE, it.message) }
        }
    }

    /**
     * Only stores the flag; the shown title and hint change on the next documentScanReset call.
     */
    fun update(backSide: Boolean) {
        this.backSide = backSide
    }
}
