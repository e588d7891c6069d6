package com.sc.rdc.ui.androidlib.daon.ui.document_manual

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentDocumentManualBinding
import com.sc.rdc.ui.androidlib.daon.ui.BaseDialogFragment
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import com.sc.rdc.ui.androidlib.daon.ui.views.Camera2View
import strings.StringDecoder

/**
 * Fragment that captures a document manually with the camera.
 *
 * @property info request the document is captured for
 * @property isBackSide whether the back side of the document is captured
 * @property onConfirm called with the path of the stored image
 * @property onClose called when the screen is closed
 * @property onError called when the capture fails
 */
internal class DocumentManualFragment(
    val info: RequestInfo,
    val isBackSide: Boolean,
    var onConfirm: ((bitmapPath: String) -> Unit)? = null,
    var onClose: (() -> Unit)? = null,
    var onError: ((statusCode: StatusCode, message: String?) -> Unit)? = null
) : BaseDialogFragment() {

    /**
     * The view model is stored in this fragment's own store, so it is created on first access and
     * survives recreation of this fragment's view.
     */
    override val identifier: String = StringDecoder.decode(31718); private val viewModelLazy =
        createViewModelLazy(
            viewModelClass = DocumentManualViewModel::class,
            storeProducer = { viewModelStore }
        )

    val viewModel: DocumentManualViewModel
        get() = viewModelLazy.value


    private lateinit var cameraView: Camera2View
    private lateinit var captureButton: ImageButton


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs on every view creation, so the callbacks are handed over again and the
        // document info lookup restarts each time.
        viewModel.load(requireContext(), info, isBackSide, onConfirm, onClose, onError)

        val binding = DataBindingUtil.inflate<FragmentDocumentManualBinding>(
            inflater,
            R.layout.fragment_document_manual,
            container,
            false
        ).apply {
            // Without a lifecycle owner, lifecycle-aware data used in the layout would not update
            // the views.
            lifecycleOwner = this@DocumentManualFragment
            viewModel = this@DocumentManualFragment.viewModel
        }

        // Find the camera view and the capture button in the layout
        cameraView = binding.root.findViewById(R.id.cameraView)
        captureButton = binding.root.findViewById(R.id.buttonCapture)

        // Set up Camera2View
        cameraView.onError = {
            viewModel.documentCaptureFailed(it)
        }

        // Set up capture button
        captureButton.setOnClickListener {
            // The capture callback receives the encoded image bytes, which are decoded into a
            // bitmap before being passed on.
            cameraView.capture {

                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                viewModel.documentCaptureSuccess(bitmap)
            }
        }

        return binding.root
    }

    /**
     * Forwards pause and resume so the camera view follows the fragment. Both run after
     * onCreateView, so cameraView is already set.
     */
    override fun onPause() {
        super.onPause()
        cameraView.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraView.onResume()
    }

}
