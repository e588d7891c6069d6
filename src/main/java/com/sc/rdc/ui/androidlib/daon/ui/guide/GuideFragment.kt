/*
 * Shows the guide dialog for a capture step and can open a more-info dialog from it. onCreateView
 * passes the request info and callbacks to a GuideViewModel and binds the layout to it. It also
 * observes the view model's drawable id, so the image changes whenever a new id is posted. The
 * more-info button builds a GuideMoreInfoFragment from the view model's moreInfo, first dismissing
 * any dialog already present under that fragment's tag.
 */
package com.sc.rdc.ui.androidlib.daon.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentGuideBinding
import com.sc.rdc.ui.androidlib.daon.ui.BaseDialogFragment
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.guide_more_info.GuideMoreInfoFragment
import pl.droidsonroids.gif.GifImageView
import decoder.StringDecoder

class GuideFragment(
        val info: RequestInfo,
        var onConfirm: (() -> Unit)? = null,
        var onClose: (() -> Unit)? = null
) : BaseDialogFragment() {

    override val identifier: String = StringDecoder.decode(17110)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel: GuideViewModel by viewModels()
        viewModel.load(requireContext(), info, onConfirm, onClose)
        val binding: FragmentGuideBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.gifResourceId.observe(viewLifecycleOwner, GifResourceObserver(binding))
        val activityFragmentManager = requireActivity()
        binding.moreInfoButton.setOnClickListener {
            // A click does nothing while moreInfo is still null.
            viewModel.moreInfo?.let { moreInfo ->
                val fragment = GuideMoreInfoFragment(info.isFace, moreInfo)
                // A DialogFragment found under the new fragment's tag is dismissed, and a fresh
                // transaction is begun in every case. A found fragment that is not a
                // DialogFragment is left in place.
                val transaction = activityFragmentManager.supportFragmentManager.findFragmentByTag(fragment.identifier).let { it as? DialogFragment }?.run {
                    dismiss()
                    activityFragmentManager.supportFragmentManager.beginTransaction()
                } ?: activityFragmentManager.supportFragmentManager.beginTransaction()
                fragment.show(transaction, identifier)
            }
        }
        return binding.root
    }

    class GifResourceObserver(private val binding: FragmentGuideBinding): Observer<Int> {

        /**
         * The view is looked up again on each change, and value must be a drawable resource id.
         */
        override fun onChanged(value: Int) {
            val gif: GifImageView = binding.root.findViewById(R.id.imageView)
            gif.setImageResource(value)
        }

    }

}
