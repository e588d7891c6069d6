/*
 * Shows a face-scan dialog that feeds camera preview frames to a DaonFace analyser and passes
 * results and failures to FaceViewModel. onCreateView builds the analyser from the view model's
 * license stream, hides the camera view and may start a one-shot scan timeout. onResume sizes the
 * preview and attaches a CameraFrameCallback built with this fragment, and onPause or a successful
 * analysis detaches it and stops camera and analyser. The timer, the analysis callbacks and
 * onDismiss all end the session through the shared timer and faceDetectionSessionExpired flag.
 */
package com.sc.rdc.ui.androidlib.daon.ui.face

import android.content.DialogInterface
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.qualevik.sdk.face.CameraView
import com.qualevik.sdk.face.DaonFace
import com.qualevik.sdk.face.Result
import com.qualevik.sdk.face.YUV
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentFaceBinding
import com.sc.rdc.ui.androidlib.daon.ui.BaseDialogFragment
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import unnamed.CameraFrameCallback
import decoder.StringDecoder
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class FaceFragment(
    val info: RequestInfo,
    var onConfirm: ((String) -> Unit)? = null,
    var onClose: (() -> Unit)? = null,
    var onError: ((StatusCode?, String?) -> Unit)? = null
) : BaseDialogFragment(), DaonFace.AnalysisCallback {
    override val identifier: String = StringDecoder.decode(7820)

    private val viewModel: FaceViewModel by viewModels()

    lateinit var cameraView: CameraView
    private lateinit var previewLayout: FrameLayout
    var daonFace: DaonFace? = null
    private var previewSize: Size = Size(640, 480)
    /**
     * The timeout is 60000 ms only when the lowercased country code equals the decoded string; any
     * other code gives -1, and no timer is scheduled.
     */
    private val faceScanTimeoutMillis = when (StringDecoder.decode(7819) == info.countryCode.lowercase(Locale.getDefault())) {
        true -> 60000L
        else -> -1L
    }
    private var timer: Timer? = null
    /**
     * Set when the timeout fires, so a later onResume does not attach the frame callback again.
     */
    private var faceDetectionSessionExpired = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.load(requireContext(), info, onConfirm, onClose, onError)
        val binding = DataBindingUtil.inflate<FragmentFaceBinding>(
            inflater,
            R.layout.fragment_face,
            container,
            false
        ).apply {
            lifecycleOwner = this@FaceFragment
            viewModel = this@FaceFragment.viewModel
        }
        // With no license stream, or if the constructor throws, daonFace stays null, and neither
        // scanning nor stopScanning does anything.
        viewModel.licenseInputStream(requireContext())?.let {
            try {
                val options = DaonFace.OPTION_DEVICE_POSITION or
                    DaonFace.OPTION_LIVENESS_BLINK or
                    DaonFace.OPTION_QUALITY
                val optionsWithLiveness = when (viewModel.isLivenessAvailable()) {
                    true -> options or DaonFace.OPTION_LIVENESS_PASSIVE
                    else -> options
                }
                daonFace = DaonFace(context, optionsWithLiveness, it)
                    .apply {
                        // If the passive option is left out, only blink liveness is requested.
                        setConsolidateResults(true)
                    }
            } catch (e: Exception) {
                viewModel.onFailure(e.localizedMessage)
            }
        }
        previewLayout = binding.root.findViewById(R.id.preview)
        cameraView = binding.root.findViewById<CameraView>(R.id.cameraView)
            .apply {
                // Starts invisible and fades in from onResume.
                alpha = 0.0f
            }
        if (faceScanTimeoutMillis > 0) {
            // Cancels any timer left from an earlier onCreateView before a new one replaces it.
            timer?.cancel()
            timer = Timer().apply {
                schedule(
                    object : TimerTask() {
                        override fun run() {
                            // Runs once on the Timer's own thread after the timeout.
                            stopScanning()
                            faceDetectionSessionExpired = true
                            viewModel.faceScanTimeout()
                        }
                    },
                    faceScanTimeoutMillis
                )
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        stopScanning()
    }

    override fun onResume() {
        super.onResume()
        // Posting waits until the view is laid out, so setupCameraView reads a measured
        // previewLayout width and height.
        requireView().post {
            setupCameraView()
            startScanningWithRetries()
        }
        cameraView.animate()
            .setDuration(250L)
            .setStartDelay(200L)
            .alpha(1.0f)
    }

    private fun setupCameraView() {
        cameraView.start(activity, previewSize.width, previewSize.height)
        // The camera may use a different preview size than the one requested, so read back the one in use
        val actualPreviewSize = cameraView.optimalPreviewSize
        previewSize = Size(actualPreviewSize.width, actualPreviewSize.height)
        daonFace?.setImageSize(actualPreviewSize.width, actualPreviewSize.height)

        // Adjust the preview layout to match the aspect ratio of the camera preview
        val layoutAspectRatio = previewLayout.width / previewLayout.height.toFloat()
        // Height over width, so a 640x480 preview gives 0.75, the ratio used for a portrait
        // layout.
        val previewAspectRatio = previewSize.height / previewSize.width.toFloat()
        // A 1080x1920 layout gives 0.5625, at most 0.75, so the width becomes 1920*0.75=1440 and
        // the margin (1080-1440)/2=-180 centres the wider view horizontally.
        if (layoutAspectRatio <= previewAspectRatio) {
            val scaledWidth = previewLayout.height * previewAspectRatio
            val newWidth = scaledWidth.toInt()
            val newHeight = previewLayout.height
            val margin = ((previewLayout.width - scaledWidth) / 2).toInt()
            val layoutParams = FrameLayout.LayoutParams(newWidth, newHeight)
            layoutParams.setMargins(margin, 0, 0, 0)
            cameraView.layoutParams = layoutParams
        } else {
            // A 1080x1200 layout gives 0.9, so the height becomes 1080*0.75=810 with a top margin
            // of (1200-810)/2=195.
            val newWidth = previewLayout.width
            val scaledHeight = previewLayout.width * previewAspectRatio
            val newHeight = scaledHeight.toInt()
            val margin = ((previewLayout.height - scaledHeight) / 2).toInt()
            val layoutParams = FrameLayout.LayoutParams(newWidth, newHeight)
            layoutParams.setMargins(0, margin, 0, 0)
            cameraView.layoutParams = layoutParams
        }
    }

    private fun startScanningWithRetries() {
        // If the retry count is zero or less, the loop never runs and no callback is attached.
        for (retry in 1..viewModel.getScanMaxRetries()) {
            try {
                if (daonFace == null || faceDetectionSessionExpired) {
                    return
                }
                cameraView.setPreviewFrameCallback(CameraFrameCallback(this))
                break
            } catch (e: Exception) {
                // Only the last failed attempt is reported; earlier exceptions are dropped.
                if (retry == viewModel.getScanMaxRetries()) {
                    viewModel.onFailure(e.localizedMessage)
                }
            }
        }
    }

    private fun stopScanning() {
        if (daonFace == null) {
            return
        }
        // The frame callback is cleared before the camera and analyser stop.
        cameraView.setPreviewFrameCallbackWithBuffer(null)
        try {
            cameraView.stop();
            daonFace?.stop();
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onAnalysisData(data: Bundle) {
    }

    override fun onAnalysisError(errorMessage: String) {
        viewModel.onFailure(errorMessage)
    }

    override fun onAnalysisResult(
        image: YUV,
        result: Result
    ) {
        // Scanning ends only when the view model returns true for this result.
        if (viewModel.onAnalysisResult(image, cameraView.degreesToRotate, result)) {
            timer?.cancel()
            stopScanning()
        }
    }
}
