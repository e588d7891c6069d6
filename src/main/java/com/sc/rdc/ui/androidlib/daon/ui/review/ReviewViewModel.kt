/*
 * Holds the review screen's texts, image URIs and action callbacks. load stores the callbacks,
 * fetches the localized texts through GetReviewInfoUseCase in a background coroutine, and posts
 * image URIs built from the file paths. The bound layout then calls scanAgain, confirm or close,
 * which forward to the callbacks given by the most recent load.
 */
package com.sc.rdc.ui.androidlib.daon.ui.review

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetReviewInfoUseCase
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReviewViewModel : ViewModel() {
    private var onConfirm:(()->Unit)? = null
    private var onScanAgain:(()->Unit)? = null
    private var onClose:(()->Unit)? = null
    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val scanAgainText = MutableLiveData<String>()
    val confirmText = MutableLiveData<String>()
    val imageUri1 = MutableLiveData<Uri>()
    val imageUri2 = MutableLiveData<Uri>()

    fun load(context: Context, info: RequestInfo, files:List<String>,onConfirm:(()->Unit)? = null, onScanAgain:(()->Unit)? = null, onClose:(()->Unit)? = null){
        this.onConfirm = onConfirm
        this.onScanAgain = onScanAgain
        this.onClose = onClose
        val source = InfoLocalDataSource(context.resources)
        val repository = InfoRespositoryImpl(source)
        // GlobalScope.launch runs on the default dispatcher, off the main thread, so the texts use
        // postValue and arrive after load has returned.
        GlobalScope.launch {
            val usecase = GetReviewInfoUseCase(repository)
            val result = usecase(info.documentId,info.countryCode,info.language)
            // On failure nothing is posted, so the text LiveData keep their earlier values or stay
            // unset.
            if(result.isSuccess){
                val entity = result.getOrThrow()
                titleText.postValue(entity.title)
                descriptionText.postValue(entity.description)
                scanAgainText.postValue(entity.scanAgainText)
                confirmText.postValue(entity.confirmText)
            }
        }
        // Face requests use only the first path. Document requests use up to two, so three paths
        // post the first two and ignore the third. An empty list posts no image.
        if(info.isFace&&files.isNotEmpty()){
            imageUri1.postValue(Uri.fromFile(File(files.first())))
        }else if(!info.isFace&&files.isNotEmpty()){
            imageUri1.postValue(Uri.fromFile(File(files[0])))
            if(files.size>1){
                imageUri2.postValue(Uri.fromFile(File(files[1])))
            }
        }
    }

    /**
     * Each action returns null and does nothing when its callback was not supplied.
     */
    fun scanAgain() = onScanAgain?.invoke()

    fun confirm() = onConfirm?.invoke()

    fun close() = onClose?.invoke()
}
