/*
 * Shows a review screen for captured images with caller-supplied actions. onCreateView hands the
 * request, file paths and callbacks to ReviewViewModel, then inflates either the face or the
 * document layout depending on info.isFace and binds the view model to it. Setting the binding's
 * lifecycle owner lets the layout observe the view model's LiveData, so texts and images appear
 * once they are posted.
 */
package com.sc.rdc.ui.androidlib.daon.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentReviewDocumentBinding
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentReviewFaceBinding
import com.sc.rdc.ui.androidlib.daon.ui.BaseDialogFragment
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import vfhrx.u

class ReviewFragment(
    val info:RequestInfo,
    val files:List<String>,
    var onConfirm:(()->Unit)? = null,
    var onScanAgain:(()->Unit)? = null,
    var onClose:(()->Unit)? = null
) : BaseDialogFragment() {
    override val identifier: String = u.a(14695)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, and load runs on every onCreateView,
        // replacing the stored callbacks and reposting texts and images.
        val viewModel by viewModels<ReviewViewModel>()
        viewModel.load(requireContext(),info,files,onConfirm,onScanAgain,onClose)
        return if(info.isFace){
            val binding:FragmentReviewFaceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_face, container, false)
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
            binding.root
        }else{
            val binding:FragmentReviewDocumentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_document, container, false)
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
            // The second card shows only for two or more paths. One path hides it and two show it,
            // which matches imageUri2 being posted only when a second file exists.
            binding.root.findViewById<CardView>(R.id.cardView2).visibility = if(files.size <= 1) View.GONE else View.VISIBLE
            binding.root
        }
    }
}
