/*
 * A full-screen dialog that shows extra guide information passed in through its constructor.
 * onCreateView hands the face flag and entity to a fragment-scoped GuideMoreInfoViewModel. It then
 * inflates the data-bound layout and binds that view model to it. The image is driven by
 * ImageObserver rather than by the layout, and the confirm button only dismisses the dialog.
 */
package com.sc.rdc.ui.androidlib.daon.ui.guide_more_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentGuideMoreInfoBinding
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideMoreInfoEntity
import com.sc.rdc.ui.androidlib.daon.ui.BaseDialogFragment
import strings.StringDecoder

internal class GuideMoreInfoFragment(val isFace: Boolean, val data: GuideMoreInfoEntity) : BaseDialogFragment() {
    override val identifier: String = StringDecoder.decode(13253)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // load runs on every onCreateView, re-posting the same values each time the view is
        // recreated.
        val viewModel: GuideMoreInfoViewModel by viewModels()
        viewModel.load(isFace, data)
        val binding: FragmentGuideMoreInfoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_guide_more_info,
            container,
            false
        )
        // Without a lifecycle owner, bound LiveData values would not refresh the views.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.imageResouceId.observe(viewLifecycleOwner, ImageObserver(binding))
        binding.buttonConfirm.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists, so the full-screen size takes effect.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.animation_slide_up_down)
    }
}
