/*
 * Hosts a document scanner inside a dialog. onCreateView builds the scan view from view-model
 * options and registers this fragment as its listener, and the lifecycle overrides start, resume,
 * pause, stop and destroy the scan view to match the fragment. Scanner callbacks pass results,
 * failures and timeouts to DocumentViewModel, which also receives the constructor callbacks.
 * Detection events compare the found document's height with the scan rectangle. A shared timer
 * resets the detection state two seconds after the last event. Once the first side is finished,
 * detection is ignored until a flip dialog is confirmed.
 */
package com.sc.rdc.ui.androidlib.daon.ui.document

import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.qualevik.dmds.managers.DMDSCustomScanListener
import com.qualevik.dmds.models.DMDSDocumentDetectionMetadata
import com.qualevik.dmds.models.DMDSMrzDetectionMetadata
import com.qualevik.dmds.models.DMDSOptions
import com.qualevik.dmds.models.DMDSOrientation
import com.qualevik.dmds.models.DMDSResult
import com.qualevik.dmds.models.DMDSRect
import com.qualevik.dmds.models.DocTypeEnum
import com.qualevik.dmds.utils.DMDSError
import com.qualevik.dmds.views.DaonDocumentScanView
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentDocumentBinding
import com.sc.rdc.ui.androidlib.daon.ui.BaseDialogFragment
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import com.sc.rdc.ui.androidlib.daon.ui.flip.FlipFragment
import com.sc.rdc.ui.androidlib.daon.ui.views.DocumentScanMaskView
import unnamed.ScanMaskLayoutRunnable
import vfhrx.u
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.min

class DocumentFragment(
        val info: RequestInfo,
        val isBackSide: Boolean,
        var onConfirm: (((String) -> Unit))? = null,
        var onClose: (() -> Unit)? = null,
        var onError: ((statusCode: StatusCode, message: String?) -> Unit)? = null) :
    BaseDialogFragment(), DMDSCustomScanListener {

    override val identifier: String = u.a(55953)

    private val viewModel by viewModels<DocumentViewModel>()
    lateinit var scanView: DaonDocumentScanView
    lateinit var scanMaskView: DocumentScanMaskView
    lateinit var textViewHint: TextView

    private lateinit var options: DMDSOptions

    /**
     * Set by both failure callbacks. detectionTimeOut tears down the scan view only while this is
     * still false.
     */
    private var scanFailed = false
    /**
     * Holds at most one pending reset. Each detection cancels and replaces it, and a successful
     * scan cancels it.
     */
    private var resetTimer: Timer? = null
    /**
     * True from firstSideRecognitionFinished until the flip dialog is confirmed. documentDetected
     * returns early while it is set.
     */
    private var shouldPauseDetection = false

    /**
     * Builds a centred rectangle of width denom and height denom / documentRatio. The value named
     * top is the horizontal offset. Example: w=1080, h=1920, realWidth=200, marginPx=30 gives
     * denom=910. With ratio 1.6 the height is 568.75, the left edge is 85 and the top edge is
     * 675.625. When w <= realWidth the rectangle spans the full width.
     */
    fun computeScanRect(realWidth: Float): RectF {
        val h = scanView.height.toFloat()
        val w = scanView.width.toFloat()
        val margin = 10.0f
        // The 10 sp margin is converted with display metrics, so it grows with the user's font
        // scale.
        val marginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, margin, requireContext().resources.displayMetrics)
        val denom = if (w > realWidth) w - realWidth + marginPx else w
        val newHeight = denom / info.documentRatio.toFloat()
        val top = (1.0f / 2.0f * (w - denom))
        val topVert = (1.0f / 2.0f * (h - newHeight))
        return RectF(top, topVert, top + denom, topVert + newHeight)
    }

    // Scan rectangle expressed as fractions of the scan view's size.
    fun scanViewScanningRegion(realWidth: Float): DMDSRect {
        // Needs a laid-out view, because a zero width or height makes these float divisions give
        // NaN or infinity.
        val w = scanView.width.toFloat()
        val h = scanView.height.toFloat()
        val marginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, requireContext().resources.displayMetrics)
        // Subtracting another 20 sp from realWidth widens the rectangle by that amount whenever w
        // exceeds the reduced width.
        val scanRect = computeScanRect(realWidth - marginPx)
        return DMDSRect(scanRect.left / w, scanRect.top / h, scanRect.width() / w, scanRect.height() / h)
    }

    override fun documentScanned(scanningResult: DMDSResult?) {
        // The field checks run only for one country code and only for non-passport documents.
        // Every other case yields no error.
        val error = if (info.countryCode.lowercase(Locale.getDefault()) == u.a(55973) && !info.isPassport) {
            // Keys are trimmed so that lookups match even when the scanner pads field names with
            // spaces.
            val ocrData = scanningResult?.document?.textExtracted?.mapKeys { it.key.trim() }
            val jniResult = scanningResult?.document?.frontVisualResult?.mapKeys { it.key.trim() }
            val jniBackResult = scanningResult?.document?.backVisualResult?.mapKeys { it.key.trim() }
            // Both front and back visual results are required. Missing either one gives its own
            // error message.
            if (jniResult == null || jniBackResult == null) {
                u.a(55989)
            } else {
                val idText = ocrData?.get(u.a(55976))
                val dlClasses = ocrData?.get(u.a(55977))
                // The comparison ignores case. A null idText never matches, so it produces an
                // error.
                if (!idText.equals(u.a(55978), true)) {
                    u.a(55988)
                } else if (!(dlClasses.equals(u.a(55979), true)
                            || dlClasses.equals(u.a(55980), true)
                            || dlClasses.equals(u.a(55981), true))) {
                    u.a(55988)
                } else {
                    val documentNumber = jniResult[u.a(55982)]?.filter { it.isDigit() }
                    val documentNumberBack = jniBackResult[u.a(55984)]?.filter { it.isDigit() }
                    // Only the digits of the front number are kept, and there must be exactly 12.
                    // Apart from the second accepted class, the back number's digits must start
                    // with them. Example: front "1234 5678 9012" passes against a back value of
                    // "123456789012345".
                    if (documentNumber?.length != 12 || (!dlClasses.equals(u.a(55980), true) && (documentNumberBack?.startsWith(documentNumber) != true))) {
                        u.a(55987)
                    } else if (jniResult[u.a(55985)].isNullOrBlank()) {
                        u.a(55986)
                    } else {
                        null
                    }
                }
            }
        } else {
            null
        }

        // Any error pauses the scanner, reports DOCUMENT_INVALID and returns before the success
        // path, so resetTimer is not cancelled here.
        error?.let {
            scanView.pauseScanning()
            scanView.pause()
            viewModel.documentScanFailed(StatusCode.DOCUMENT_INVALID, error)
            return
        }

        // A null result or document does nothing.
        scanningResult?.document?.let { document ->
            resetTimer?.cancel()
            scanView.pauseScanning()
            scanView.pause()
            // A combined scan sends both processed images. Every other type sends only the front
            // image.
            when (viewModel.getScanType()) {
                DocTypeEnum.IdDocumentCombined -> {
                    viewModel.documentCombinedScanSuccess(document.processedImage, document.processedBackImage)
                }
                else -> {
                    viewModel.documentScanSuccess(document.processedImage)
                }
            }
        }
    }

    override fun documentScannedFailed(dmdsError: DMDSError?, scanningResult: DMDSResult?) {
        scanFailed = true
        viewModel.documentScanFailed(dmdsError?.reason)
    }

    /**
     * The scanner is fully torn down only if no failure was reported first. The view model is
     * always told about the timeout.
     */
    override fun detectionTimeOut(dmdsError: DMDSError) {
        if (!scanFailed) {
            scanView.pauseScanning()
            scanView.pause()
            scanView.stop()
            scanView.destroy()
        }
        viewModel.documentScanTimeout(dmdsError.reason)
    }

    /**
     * These listener methods have empty bodies, so these events are ignored.
     */
    override fun glareDetected(glareDetected: Boolean) {

    }

    override fun fallingBackToEdgeDetection() {

    }

    override fun mrzDetected(mrzMetadata: DMDSMrzDetectionMetadata) {

    }

    override fun documentScanFailed(dmdsError: DMDSError) {
        scanFailed = true
        viewModel.documentScanFailed(dmdsError.reason)
    }

    override fun notificationMessage(msg: String) {

    }

    override fun orientationChange(orientation: DMDSOrientation) {

    }

    override fun orientationAboutToChange(currentOrientation: DMDSOrientation, nextOrientation: DMDSOrientation) {

    }

    /**
     * The pause flag is set before the dialog is shown, so detections arriving in between are
     * dropped.
     */
    override fun firstSideRecognitionFinished() {
        shouldPauseDetection = true
        viewModel.firstSideRecognitionFinished()
        // Showing the dialog through runOnUiThread keeps it on the main thread, whichever thread
        // delivers this callback.
        requireActivity().runOnUiThread {
            FlipFragment(info).run {
                // Confirming updates and resets the view model, then clears the flag so
                // documentDetected resumes.
                onConfirm = {
                    viewModel.run {
                        update(true)
                        documentScanReset()
                        dismiss()
                    }
                    shouldPauseDetection = false
                }
                onClose = {
                    dismiss()
                    viewModel.close()
                }
                show(this@DocumentFragment.requireActivity().supportFragmentManager, u.a(42781))
            }
        }
    }

    override fun documentDetected(metadata: DMDSDocumentDetectionMetadata) {
        if (shouldPauseDetection) return
        val detectionLocation = metadata.detectionLocation
        // Vertical extent of the detected quad: the lower of the bottom y values minus the higher
        // of the top y values. Example: tops at 300 and 310, bottoms at 900 and 880 give 600.
        val height = max(detectionLocation.lowerLeft.y.toFloat(), detectionLocation.lowerRight.y.toFloat()) - min(detectionLocation.upperLeft.y.toFloat(), detectionLocation.upperRight.y.toFloat())
        // Twice the hint's width plus both side offsets serves as realWidth, matching the layout
        // of the visible mask.
        val hintTotalWidth = (textViewHint.width + 2.0f * textViewHint.x)*2.0f
        val scanRect = computeScanRect(hintTotalWidth)
        val heightRatio = height/scanRect.height()
        // Example: 600 / 568.75 ≈ 1.05 reports a fill of true if scanningRegionFillPercent is 0.8.
        viewModel.documentScanDetected(heightRatio >= options.scanningRegionFillPercent)
        resetTimer?.cancel()
        // If no detection arrives for 2000 ms, the reset runs on the Timer's own background
        // thread.
        resetTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    viewModel.documentScanReset()
                }
            }, 2000L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is loaded before inflation, so the binding observes initialised state.
        viewModel.load(requireContext(), info, isBackSide, onConfirm, onClose, onError)
        val binding: FragmentDocumentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_document, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val root = binding.root
        val containerView = root.findViewById<ConstraintLayout>(R.id.scanContainerView)
        scanView = root.findViewById(R.id.scanView)
        scanMaskView = root.findViewById(R.id.viewScanMask)
        textViewHint = root.findViewById(R.id.textViewHint)
        // options must be assigned here before documentDetected reads it. If creation throws, the
        // failure is reported and options stays unset.
        try {
            options = viewModel.getOptions(requireContext())
            scanView.create(options, this)
            scanView.isFocusableInTouchMode = true
        } catch (e: Exception) {
            viewModel.documentScanFailed(e.localizedMessage)
        }
        // The highlight colour drives the mask border.
        viewModel.highlightColor.observe(viewLifecycleOwner, Observer { scanMaskView.setBorderColor(it!!) })
        // Local flag so that only the first hint change posts the mask layout runnable. Posting
        // defers it until the root view has laid out.
        var once = false
        viewModel.hintText.observe(viewLifecycleOwner, object : DocumentFragmentHelper(this@DocumentFragment) {
            override fun onChanged(t: String?) {
                if (!once) {
                    once = true
                    root.post(ScanMaskLayoutRunnable(this))
                }
            }
        })
        return root
    }

    /**
     * Scanner teardown follows the fragment's destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanView.destroy()
    }

    /**
     * Scanning pauses while the fragment is not in the foreground. onResume resumes it and
     * restarts scanning.
     */
    override fun onPause() {
        super.onPause()
        scanView.pauseScanning()
        scanView.pause()
    }

    override fun onResume() {
        super.onResume()
        scanView.resume()
        scanView.restartScanning()
    }

    override fun onStart() {
        super.onStart()
        scanView.start()
    }

    override fun onStop() {
        super.onStop()
        scanView.stop()
    }
}
