/*
 * Holds the state of a guide screen and fills it from a guide-info use case. load stores the
 * confirm and close callbacks, then picks the face or document animation. It builds a repository
 * over the context's resources and fetches text for the document, country and language. Results
 * are posted to LiveData fields for the layout to bind. The fetch runs in GlobalScope, so it is
 * not cancelled with this ViewModel. On failure, only the animation id is set.
 */
package com.sc.rdc.ui.androidlib.daon.ui.guide

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideMoreInfoEntity
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetGuideInfoUseCase
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.StringDecoder

class GuideViewModel : ViewModel() {

    private var confirmAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null

    var moreInfo: GuideMoreInfoEntity? = null

    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val gifResourceId = MutableLiveData<Int>()
    val confirmButtonText : MutableLiveData<String> = MutableLiveData()

    val moreInfoButtonViewVisibility = MutableLiveData<Int>()
    val moreInfoButtonText = MutableLiveData<String>()

    /**
     * Does nothing until load has supplied a non-null callback; the latest load replaces any
     * earlier one.
     */
    fun confirm() = confirmAction?.invoke()

    fun close() = closeAction?.invoke()

    fun load(context : Context, info: RequestInfo, confirmAction: (() -> Unit)? = null, closeAction: (() -> Unit)? = null) {
        this.confirmAction = confirmAction
        this.closeAction = closeAction

        // For example, isFace true shows face_guide and false shows document_guide; this is posted
        // before the fetch, so it appears even if the fetch fails.
        val resourceId = if (info.isFace) R.drawable.face_guide else R.drawable.document_guide
        this.gifResourceId.postValue(resourceId)
        val dataSource = InfoLocalDataSource(context.resources)
        val repository = InfoRespositoryImpl(dataSource)
        // postValue is used throughout because this block runs off the main thread.
        GlobalScope.launch {
            GetGuideInfoUseCase(repository).invoke(
                info.documentId, info.countryCode, info.language
            ).onSuccess {
                titleText.postValue(it.titleText)
                descriptionText.postValue(it.descriptionText)
                confirmButtonText.postValue(it.nextText)
                // The "more info" button stays hidden unless the guide provides extra info
                moreInfoButtonViewVisibility.postValue(View.GONE)
                // A default label is posted even while the button is hidden; when extra info
                // exists, the post below overrides it, since the last posted value wins.
                moreInfoButtonText.postValue(StringDecoder.decode(3160))
                it.moreInfo?.let { moreInfo ->
                    this@GuideViewModel.moreInfo = moreInfo
                    moreInfoButtonViewVisibility.postValue(View.VISIBLE)
                    moreInfoButtonText.postValue(moreInfo.buttonText)
                }
            }
        }
    }
}
