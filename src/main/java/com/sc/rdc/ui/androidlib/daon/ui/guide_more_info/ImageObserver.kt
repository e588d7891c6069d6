/*
 * Applies an image id to the binding's imageView. A non-null id sets the image and shows the view;
 * null hides it as GONE, so it takes no space.
 */
package com.sc.rdc.ui.androidlib.daon.ui.guide_more_info

import android.view.View
import androidx.lifecycle.Observer
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentGuideMoreInfoBinding

internal class ImageObserver(private val binding: FragmentGuideMoreInfoBinding) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null) {
            binding.imageView.setImageResource(value)
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
        }
    }
}
