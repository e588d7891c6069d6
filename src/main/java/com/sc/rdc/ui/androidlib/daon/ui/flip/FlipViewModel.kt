/*
 * Holds the texts and button actions for the flip dialog. load stores the callbacks, then builds a
 * data source over the app resources and a repository on it. It runs GetFlipInfoUseCase in a
 * coroutine and posts the resulting texts into the LiveData fields the layout observes.
 */
package com.sc.rdc.ui.androidlib.daon.ui.flip

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetFlipInfoUseCase
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlipViewModel : ViewModel() {

    /**
     * Both stay null until load runs, so confirm and close do nothing before that.
     */
    private var onConfirm: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val confirmButtonText = MutableLiveData<String>()

    fun confirm() = onConfirm?.invoke()

    fun close() = onClose?.invoke()

    fun load(context: Context, info: RequestInfo, onConfirm: (() -> Unit)? = null, onClose: (() -> Unit)? = null) {
        this.onConfirm = onConfirm
        this.onClose = onClose
        val dataSource = InfoLocalDataSource(context.resources)
        val repository = InfoRespositoryImpl(dataSource)
        // GlobalScope with no dispatcher runs on Dispatchers.Default rather than the main thread,
        // so the results go out through postValue.
        GlobalScope.launch {
            val facePageResult = GetFlipInfoUseCase(repository).invoke(info.documentId, info.countryCode, info.language)
            // On a failed result nothing is posted and the fields keep their earlier values, which
            // are null on the first load.
            if (facePageResult.isSuccess) {
                val entity = facePageResult.getOrThrow()
                titleText.postValue(entity.titleText)
                descriptionText.postValue(entity.descriptionText)
                confirmButtonText.postValue(entity.nextText)
            }
        }
    }

}
