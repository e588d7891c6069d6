/*
 * Shows the dialog for the document-flip step. It hands the request info and both callbacks to a
 * FlipViewModel, inflates the data-bound layout wired to that view model and plays a fixed
 * animated drawable in the image view. The texts and the button actions reach the layout through
 * the binding.
 */
package com.sc.rdc.ui.androidlib.daon.ui.flip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentFlipBinding
import com.sc.rdc.ui.androidlib.daon.ui.BaseDialogFragment
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import pl.droidsonroids.gif.GifImageView
import decoder.StringDecoder

class FlipFragment(
        val info: RequestInfo,
        var onConfirm: (() -> Unit)? = null,
        var onClose: (() -> Unit)? = null
) : BaseDialogFragment() {

    override val identifier: String = StringDecoder.decode(45845)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel: FlipViewModel by viewModels()
        // load runs before inflation, so the callbacks and the async text fetch are in place
        // before the binding reads the view model. Because it sits in onCreateView, each new view
        // starts another fetch.
        viewModel.load(requireContext(), info, onConfirm, onClose)
        val binding: FragmentFlipBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flip, container, false)
        // Without a lifecycle owner, the binding would not react when the LiveData texts are
        // posted later.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val gif: GifImageView = binding.root.findViewById(R.id.imageView)
        gif.setImageResource(R.drawable.document_flip)
        return binding.root
    }

}
