/*
 * Runs an identity capture flow for a Cordova web view, either a face or one or two document
 * sides, and returns the results to the JavaScript caller as a serialized ResponseInfo. execute
 * checks permissions and then calls startScan, which parses the request and branches. Without a
 * completed guide, it shows the guide, then the camera screens. With one, it copies bundled images
 * instead. Capture callbacks call back into processCapturedImage, the alert methods and
 * uploadFile, and all of them share capturedFiles and documentScanRetries. Each screen change
 * calls beginTiming, which reports how long the previous screen lasted to an optional bridge
 * plugin.
 */
package com.sc.rdc.ui.androidlib.daon.plugins

import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartApi
import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartCSLDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.utils.readText
import com.sc.rdc.ui.androidlib.daon.tasks.base64EncodedString
import com.sc.rdc.ui.androidlib.daon.ui.alert.AlertFragment
import com.sc.rdc.ui.androidlib.daon.ui.alert.TimeoutAlert
import com.sc.rdc.ui.androidlib.daon.ui.alert.WarningAlert
import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentFragment
import com.sc.rdc.ui.androidlib.daon.ui.document_manual.DocumentManualFragment
import com.sc.rdc.ui.androidlib.daon.ui.entities.FileInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.ResponseInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import com.sc.rdc.ui.androidlib.daon.ui.face.FaceFragment
import com.sc.rdc.ui.androidlib.daon.ui.flip.FlipFragment
import com.sc.rdc.ui.androidlib.daon.ui.guide.GuideFragment
import com.sc.rdc.ui.androidlib.daon.ui.review.ReviewFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import okhttp3.OkHttpClient
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.DocumentCancelCallback
import unnamed.DocumentCaptureCallback
import unnamed.DocumentErrorCallback
import unnamed.DocumentManualCancelCallback
import unnamed.DocumentManualCaptureCallback
import unnamed.DocumentManualFailureCallback
import unnamed.FaceCancelHandler
import unnamed.FaceCaptureCallback
import unnamed.FaceErrorHandler
import unnamed.FlipCancelCallback
import unnamed.FlipContinueCallback
import unnamed.InvalidResultAlertCallback
import unnamed.ReviewAction
import unnamed.ReviewCancelCallback
import unnamed.TimeoutAlertAction
import unnamed.UploadDocumentTask
import unnamed.UploadFilesAction
import vfhrx.u
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class IdentityScanPlugin : BaseScanPlugin() {
    companion object {
        const val MAX_DOCUMENT_SCAN_RETRIES = 0

        init {
            u.a(IdentityScanPlugin::class.java, 1154)
        }
    }

    /**
     * Holds captured images in capture order, front side first. uploadFile removes entries from
     * index 0, so it depends on this order.
     */
    internal var capturedFiles: ArrayList<FileInfo> = ArrayList()
    private var guideCompleted = false
    /**
     * Incremented on every scanDocument call, including for the back side. It is reset only when
     * the guide is confirmed.
     */
    internal var documentScanRetries: Int = 0
        private set
    /**
     * Holds the name of the screen being timed and its start time in epoch milliseconds. It stays
     * null when no timing is pending.
     */
    private var lastEvent: Pair<String, Long>? = null

    /**
     * Three scanDocument calls since the last reset raise the count to 3, which turns this false.
     * After one or two calls it stays true.
     */
    internal val allowDocumentToRetriesScanning: Boolean
        get() = documentScanRetries < 3

    /**
     * Looked up on each access. When it is null, every timing and scan-stopped report is skipped.
     */
    private val bridgePlugin: CordovaPlugin?
        get() = webView.pluginManager.getPlugin(u.a(2589))

    override fun onDestroy() {
        super.onDestroy()
        // Discards stored bitmaps so captured images do not outlive the plugin.
        bitmapStore.cleanup()
    }

    override fun pluginInitialize() {
        super.pluginInitialize()
        // Starts from an empty bitmap store, which clears anything left from an earlier session.
        bitmapStore.cleanup()
    }

    /**
     * Closes the previous event before opening the new one, so each screen is timed until the next
     * screen begins. Without the bridge plugin, no event is recorded.
     */
    private fun beginTiming(event: String) {
        if (bridgePlugin == null) return
        reportElapsedTime()
        lastEvent = Pair(event, Date().time)
    }

    private fun reportElapsedTime() {
        if (bridgePlugin == null) return
        lastEvent?.let { lastEvent ->
            val timeNow = Date().time
            // The difference is converted to fractional seconds. For example, a start at 1000 ms
            // and a report at 3500 ms gives 2.5.
            val elapsedSeconds = (timeNow - lastEvent.second).toFloat() / 1000f
            val args = JSONArray().apply {
                put(lastEvent.first)
                put(elapsedSeconds)
            }
            bridgePlugin?.execute(u.a(2591), args, CallbackContext(u.a(2590), webView))
        }
        // Cleared even when nothing was pending, so an event is never reported twice.
        lastEvent = null
    }

    internal fun logEvent(eventName: String, eventValue: String) {
        // The name is cut to 40 characters and the value to 100 before both are passed to another
        // plugin. A missing plugin means the event is silently dropped.
        val name = eventName.take(40)
        val params = JSONObject()
        params.put(u.a(2549), eventValue.take(100))
        val args = JSONArray().apply {
            put(name)
            put(params)
        }
        val plugin = webView.pluginManager.getPlugin(u.a(2551))
        plugin?.execute(u.a(2553), args, CallbackContext(u.a(2552), webView))
    }

    /**
     * Returns true for each handled action and false for unknown ones, which Cordova treats as an
     * unsupported action.
     */
    override fun execute(action: String, args: JSONArray, callbackContext: CallbackContext): Boolean {
        when (action) {
            u.a(2595) -> {
                cancelScan()
                sendSuccess(StatusCode.SUCCESS, callbackContext)
            }
            u.a(2598) -> {
                guideCompleted = true
                sendSuccess(StatusCode.SUCCESS, callbackContext)
                return false
            }
            u.a(2597) -> {
                bitmapStore.cleanup()
                sendSuccess(StatusCode.SUCCESS, callbackContext)
            }
            // The result is sent from the permission callback, so the reply waits until
            // permissions are resolved.
            u.a(2596) -> checkPermissions {
                if (it) sendSuccess(StatusCode.SUCCESS, callbackContext)
                else sendError(StatusCode.PERMISSIONS_NOT_GRANTED, callbackContext)
            }
            u.a(2599) -> checkPermissions {
                if (!it) {
                    // Stops here so that no scan starts without permissions.
                    return@checkPermissions sendError(StatusCode.PERMISSIONS_NOT_GRANTED, callbackContext)
                }

                // Only the first argument is read, and it must be a JSON object.
                startScan(args.getJSONObject(0), callbackContext)
            }

            else -> return false
        }

        return true
    }

    private fun startScan(json: JSONObject, callbackContext: CallbackContext) {
        try {
            // Unknown keys are ignored, but a missing required field or any later exception ends
            // in the catch block below.
            val requestInfo = Json(
                JsonConfiguration(
                    ignoreUnknownKeys = true
                )
            ).parse(RequestInfo.serializer(), json.toString())

            if (!requestInfo.documentSupported) return sendError(
                StatusCode.DOCUMENT_NOT_SUPPORTED, callbackContext
            )
            // The storage check runs only after the document is known to be supported.
            if (!storageDirectoryIsSufficient(requestInfo.storageRequired)) return sendError(
                StatusCode.STORAGE_INSUFFICIENT, callbackContext
            )

            // A completed guide skips the camera and copies bundled images through
            // handleCapturedFiles.
            if (guideCompleted) handleCapturedFiles(requestInfo, callbackContext)
            else showGuideThenScan(requestInfo, callbackContext)
        } catch (exception: Exception) {
            // Every failure here is reported as MISSING_FIELD, including one thrown by
            // saveImageFile for a bad document id.
            sendError(StatusCode.MISSING_FIELD, callbackContext, exception.message)
        }
    }

    internal fun showGuideThenScan(requestInfo: RequestInfo, callbackContext: CallbackContext) {
        // The choice of scan type depends only on isFace.
        val scanType = if (requestInfo.isFace) u.a(2600) else u.a(2601)

        bridgePlugin?.apply {
            // Reports elapsed time and a stop message before the new scan details are sent.
            sendScanStopped()

            execute(u.a(2611), JSONArray().apply {
                put(scanType)
                put(JSONObject().apply {
                    put(u.a(2602), requestInfo.documentId)
                    put(u.a(2603), requestInfo.documentRatio.toString())
                    put(u.a(2606), if (requestInfo.hasBackSide) u.a(2604) else u.a(2605))
                    // An empty country code or language is replaced by the same fixed value.
                    put(u.a(2608), if (requestInfo.countryCode.isEmpty()) u.a(2607) else requestInfo.countryCode)
                    put(u.a(2609), if (requestInfo.language.isEmpty()) u.a(2607) else requestInfo.language)
                })
            }, CallbackContext(u.a(2610), this@IdentityScanPlugin.webView))
        }

        beginTiming(u.a(2612))
        // Confirming the guide resets capturedFiles and documentScanRetries, so each pass through
        // the guide starts a fresh capture. Closing it tears down the screens and reports CANCEL.
        showFragment(GuideFragment(requestInfo, onConfirm = {
            capturedFiles = ArrayList()
            documentScanRetries = 0
            if (requestInfo.isFace) {
                scanFace(requestInfo, callbackContext)
            } else {
                scanDocument(requestInfo, callbackContext)
            }
        }, onClose = {
            cancelScan()
            sendError(StatusCode.CANCEL, callbackContext)
        }))
    }

    internal fun scanFace(requestInfo: RequestInfo, callbackContext: CallbackContext) {
        beginTiming(u.a(2563))
        showFragment(
            FaceFragment(
                requestInfo,
                FaceCaptureCallback(this, requestInfo, callbackContext),
                FaceCancelHandler(this, callbackContext),
                FaceErrorHandler(this, requestInfo, callbackContext)
            )
        )
    }

    internal fun scanDocument(requestInfo: RequestInfo, callbackContext: CallbackContext) {
        // The count goes up before the timing name is built, so the first attempt is timed under a
        // name ending in 1.
        documentScanRetries++
        beginTiming("${u.a(2561)}$documentScanRetries")
        // This is true only when a back side is needed and the front side is already stored, which
        // means the screen is capturing the second page.
        val capturePage: Boolean =
            requestInfo.hasBackSide && capturedFiles.isNotEmpty()
        showFragment(
            DocumentFragment(
                requestInfo,
                capturePage,
                DocumentCaptureCallback(this, requestInfo, callbackContext),
                DocumentCancelCallback(this, callbackContext),
                DocumentErrorCallback(this, requestInfo, callbackContext)
            )
        )
    }

    internal fun scanDocumentManual(requestInfo: RequestInfo, callbackContext: CallbackContext) {
        beginTiming(u.a(2562))
        // Uses the same page rule as scanDocument but leaves documentScanRetries unchanged.
        val capturePage: Boolean =
            requestInfo.hasBackSide && capturedFiles.isNotEmpty()
        showFragment(
            DocumentManualFragment(
                requestInfo,
                capturePage,
                DocumentManualCaptureCallback(this, requestInfo, callbackContext),
                DocumentManualCancelCallback(this, callbackContext),
                DocumentManualFailureCallback(this, callbackContext)
            )
        )
    }

    internal fun processCapturedImage(imageName: String, requestInfo: RequestInfo, callbackContext: CallbackContext) {
        capturedFiles.add(bitmapStore.getInfo(imageName))

        // A document still missing one of its sides goes to the flip screen, otherwise to the review
        if (!requestInfo.isFace && capturedFiles.size != (if (requestInfo.hasBackSide) 2 else 1)) {
            // The country code is lowercased with the default locale. When it equals the fixed
            // value, no flip screen is shown and this method does nothing further.
            if (u.a(2556) != requestInfo.countryCode.toLowerCase(Locale.getDefault())) {
                beginTiming(u.a(2557))
                showFragment(
                    FlipFragment(
                        requestInfo,
                        FlipContinueCallback(this, requestInfo, callbackContext),
                        FlipCancelCallback(this, callbackContext)
                    )
                )
            }
        } else {
            beginTiming(u.a(2559))
            // Builds absolute file paths in capture order for the review screen.
            val imagePaths = capturedFiles.map { fileInfo ->
                bitmapStore.getPath(fileInfo.imageName).absoluteFile.absolutePath
            }
            showFragment(
                ReviewFragment(
                    requestInfo,
                    imagePaths,
                    ReviewAction(0, this, requestInfo, callbackContext),
                    ReviewAction(1, this, requestInfo, callbackContext),
                    ReviewCancelCallback(this, callbackContext)
                )
            )
        }
    }

    internal fun showInvalidResultAlert(requestInfo: RequestInfo, callbackContext: CallbackContext, message: String) {
        beginTiming(u.a(2564))
        showFragment(
            AlertFragment(
                requestInfo,
                true,
                WarningAlert(message),
                InvalidResultAlertCallback(this, requestInfo, callbackContext)
            )
        )
    }

    internal fun showTimeoutAlert(requestInfo: RequestInfo, callbackContext: CallbackContext) {
        beginTiming(u.a(2565))
        // A retry is offered while the attempt count is under the limit, or always for requests
        // whose lowercased country code equals the fixed value.
        val retryAllowed = allowDocumentToRetriesScanning ||
            u.a(2568) == requestInfo.countryCode.toLowerCase(Locale.getDefault())
        showFragment(
            AlertFragment(
                requestInfo,
                retryAllowed,
                TimeoutAlert(),
                TimeoutAlertAction(0, this, requestInfo, callbackContext),
                TimeoutAlertAction(1, this, requestInfo, callbackContext)
            )
        )
    }

    internal fun uploadFile(
        requestInfo: RequestInfo,
        onSuccess: (String) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        // All paths are mapped before the removal below. Only the first is uploaded, and an empty
        // list makes first() throw.
        val files = capturedFiles.map { fileInfo ->
            bitmapStore.getPath(fileInfo.imageName).absoluteFile
        }
        val file = files.first()
        // Consumes the front entry, so repeated calls upload the captured files one at a time in
        // order.
        capturedFiles.removeAt(0)

        // The service base URL is read from a bundled asset
        var baseUrl: String? = null
        // Any failure to open or parse the asset, or a missing key, leaves baseUrl null.
        try {
            val configText = cordova.context.assets.open(u.a(2573)).readText()
            baseUrl = JSONObject(configText).getString(u.a(2575))
        } catch (exception: Exception) {
        }

        if (baseUrl == null) {
            // Reports the missing configuration through onError, which may be null, in which case
            // nothing is reported.
            onError?.invoke(Throwable(u.a(2576)))
        } else {
            // Uses 300-second connect, write and read timeouts for large image uploads.
            val client = OkHttpClient.Builder()
                .connectTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl + u.a(2577))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            val api = retrofit.create(DocumentMultipartApi::class.java)
            val repository = DocumentMultipartRespositoryImpl(DocumentMultipartCSLDataSource(api))
            // Runs the upload in GlobalScope, so it is not tied to the plugin's lifecycle.
            // UploadDocumentTask receives both callbacks.
            GlobalScope.launch(block = UploadDocumentTask(repository, file, requestInfo, onSuccess, onError))
        }
    }

    internal fun uploadFiles(requestInfo: RequestInfo, callbackContext: CallbackContext) {
        val fileList = ArrayList<FileInfo>()

        val uploadAction = UploadFilesAction(this, requestInfo, fileList, callbackContext)

        // The loading indicator is shown before the upload action starts.
        showLoading()

        uploadAction()
    }

    private fun saveImageFile(requestInfo: RequestInfo, backSide: Boolean): FileInfo {
        // The subdirectory is created on first use. mkdir creates only this one level.
        val outputDir = File(this.cacheDir, u.a(2580))
        if (!outputDir.exists()) outputDir.mkdir()

        val assetName =
            if (backSide) "${requestInfo.documentId}${u.a(2581)}" else "${requestInfo.documentId}${u.a(2582)}"
        val outputFile = File("${outputDir.absolutePath}/$assetName")
        // Rejects ids that would place the file elsewhere. For example, an id of "../x" gives a
        // file whose name is not the asset name, so the check fails and startScan reports
        // MISSING_FIELD.
        if (!isDirectChild(outputDir, outputFile, assetName)) {
            throw IllegalArgumentException("Invalid document id")
        }

        // Copies the bundled asset into the cache file. use closes the output stream.
        FileOutputStream(outputFile).use { outputStream ->
            val inputStream = cordova.activity.assets.open(u.a(2585) + assetName)
            inputStream.copyTo(outputStream)
        }

        val fileName = assetName
        val fileSize = outputFile.length()
        val fileURI = outputFile.toURI().toString()
        // The file is read back after copying, so its size and encoded contents describe the saved
        // copy.
        val base64EncodedContents = outputFile.base64EncodedString()

        return FileInfo(fileName, fileSize, fileURI, base64EncodedContents)
    }

    private fun isDirectChild(directory: File, file: File, name: String): Boolean {
        // Both directories are compared in canonical form, so dot segments and links are resolved
        // before the comparison.
        return file.name == name &&
            file.canonicalFile.parentFile == directory.canonicalFile
    }

    private fun sendScanStopped() {
        if (bridgePlugin == null) return
        // Reports the pending timing before the stop message, so the elapsed time for the last
        // screen is not lost.
        reportElapsedTime()
        bridgePlugin?.execute(
            u.a(2614),
            JSONArray(),
            CallbackContext(u.a(2613), webView)
        )
    }

    internal fun cancelScan() {
        sendScanStopped()
        hideLoading()
        // Fragments are hidden newest first, in reverse of the order they were shown.
        for (identifier in fragmentIdentifiers.reversed()) hideFragment(identifier)
    }

    private fun handleCapturedFiles(requestInfo: RequestInfo, callbackContext: CallbackContext) {
        // Starts from a fresh list so that files from earlier runs are not included.
        capturedFiles = ArrayList()

        capturedFiles.add(saveImageFile(requestInfo, backSide = false))
        if (requestInfo.hasBackSide) capturedFiles.add(saveImageFile(requestInfo, backSide = true))

        // When returnFileNetID is set, the files are uploaded instead of being returned directly.
        if (requestInfo.returnFileNetID) {
            uploadFiles(requestInfo, callbackContext)
        } else {
            sendSuccess(StatusCode.SUCCESS, callbackContext, capturedFiles)
        }
    }

    internal fun sendError(statusCode: StatusCode, context: CallbackContext, message: String? = null) {
        // The response is serialized with toString, and statusCode.value is passed through to the
        // caller.
        val response = ResponseInfo(statusCode.value, errorMessage = message)
        context.error(response.toString())
    }

    internal fun sendSuccess(
        statusCode: StatusCode,
        context: CallbackContext,
        files: List<FileInfo>? = null
    ) {
        val response = ResponseInfo(statusCode.value, files = files)
        context.success(response.toString())
    }
}
