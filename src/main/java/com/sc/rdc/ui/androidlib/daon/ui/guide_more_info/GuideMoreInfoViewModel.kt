/*
 * Holds the text and optional image for the more-info dialog. load copies the entity's title,
 * description and confirm text. The face image is set only for the face flow.
 */
package com.sc.rdc.ui.androidlib.daon.ui.guide_more_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideMoreInfoEntity

internal class GuideMoreInfoViewModel : ViewModel() {
    /**
     * Starts at null, which ImageObserver treats as hiding the image, so the non-face flow shows
     * no image.
     */
    val imageResouceId = MutableLiveData<Int?>(null)
    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val confirmButtonText = MutableLiveData<String>()

    fun load(isFace : Boolean, data: GuideMoreInfoEntity) {
        if (isFace) {
            this.imageResouceId.postValue(R.drawable.guide_moreinfo_face)
        }
        this.titleText.postValue(data.titleText)
        this.descriptionText.postValue(data.descriptionText)
        this.confirmButtonText.postValue(data.confirmText)
    }
}
