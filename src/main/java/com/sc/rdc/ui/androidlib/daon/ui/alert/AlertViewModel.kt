/*
 * Fills an alert screen's observable state from stored timeout or warning text and relays its
 * button taps. load stores the context and optional callbacks, then on a background coroutine
 * picks a use case by alert kind. It posts title, subtitle, description, labels, image and
 * visibility into LiveData that a view observes. confirm and cancel later run the stored
 * callbacks.
 */
package com.sc.rdc.ui.androidlib.daon.ui.alert

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetTimeoutInfoUseCase
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetWarningInfoUseCase
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo

import java.util.regex.Pattern

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import vfhrx.u

internal class AlertViewModel : ViewModel() {

    /**
     * Set by load; buildDescriptionText reads its display metrics, so load must run before any
     * description is built.
     */
    private lateinit var context: Context
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<SpannableStringBuilder>()
    val confirmText = MutableLiveData<String>()
    val cancelText = MutableLiveData<String>()
    val imageViewBackground = MutableLiveData<Drawable>()

    /**
     * Both start visible; only a warning load hides the title, and a timeout load with empty
     * cancel text hides the cancel button.
     */
    val titleVisibility = MutableLiveData(View.VISIBLE)
    val cancelButtonVisibility = MutableLiveData(View.VISIBLE)

    // Replaces each tagged block with an indented paragraph
    private fun buildDescriptionText(text: String): SpannableStringBuilder {
        val taggedDescriptionText = SpannableStringBuilder(text)
        // 20sp converted to whole pixels, so the indent follows the font scale; at a scaled
        // density of 2.0 this is 40.
        val indentPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            20f,
            context.resources.displayMetrics
        ).toInt()
        val pattern = Pattern.compile(u.a(12977), Pattern.CASE_INSENSITIVE)
        var cont = false
        // Re-scans the edited text after each replacement and stops only when no match remains.
        while (cont == false) {
            val matcher = pattern.matcher(taggedDescriptionText.toString())
            if (matcher.find()) {
                // Trims the end of the match first so the start offsets stay valid; for example, a
                // match at 10..30 removes 25..30, then 10..14.
                taggedDescriptionText.delete(matcher.end() - 5, matcher.end())
                taggedDescriptionText.delete(matcher.start(), matcher.start() + 4)
                taggedDescriptionText.insert(matcher.start(), u.a(12978))
                // The first line keeps no indent and the following lines get indentPixels, over
                // offsets taken from the match before the edits.
                taggedDescriptionText.setSpan(
                    LeadingMarginSpan.Standard(0, indentPixels),
                    matcher.start(), matcher.end() - 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else
                cont = true

        }
        return taggedDescriptionText
    }

    /**
     * Returns null when no callback was passed to load.
     */
    fun cancel(): Unit? = cancelAction?.invoke()

    fun confirm(): Unit? = confirmAction?.invoke()

    fun load(context: Context, info: RequestInfo, scan: Boolean, type: AlertType, confirmAction: (() -> Unit)? = null, cancelAction: (() -> Unit)? = null) {
        this.context = context
        this.confirmAction = confirmAction
        this.cancelAction = cancelAction

        val infoRepository = InfoRespositoryImpl(InfoLocalDataSource(context.resources))

        // The work runs off the main thread, so LiveData is updated with postValue.
        GlobalScope.launch {
            when (type) {
                is TimeoutAlert -> {
                    imageViewBackground.postValue(context.getDrawable(R.drawable.icon_sc_waiting))

                    val getTimeoutInfoUseCase = GetTimeoutInfoUseCase(infoRepository)
                    val result = getTimeoutInfoUseCase(info.countryCode, info.language, info.isFace)
                    // On failure only the image has been posted, and the text fields keep their
                    // earlier values.
                    if (result.isSuccess) {
                        val timeoutInfo = result.getOrThrow()

                        titleText.postValue(timeoutInfo.title)
                        subtitleText.postValue(timeoutInfo.subtitle)
                        // When scan is true, the scan description and retry label are used;
                        // otherwise the capture description and manual-capture label are used.
                        descriptionText.postValue(buildDescriptionText(if (scan) timeoutInfo.scanDescription else timeoutInfo.captureDescription))
                        confirmText.postValue(if (scan) timeoutInfo.retryText else timeoutInfo.captureManualText)
                        cancelText.postValue(timeoutInfo.cancelText)
                        cancelButtonVisibility.postValue(if (timeoutInfo.cancelText.isEmpty()) View.GONE else View.VISIBLE)
                    }
                }
                is WarningAlert -> {
                    imageViewBackground.postValue(context.getDrawable(R.drawable.icon_sc_alert))

                    val getWarningInfoUseCase = GetWarningInfoUseCase(infoRepository)
                    val result = getWarningInfoUseCase(info.countryCode, info.language)
                    if (result.isSuccess) {
                        val warningInfo = result.getOrThrow()

                        // The error code selects the message, and the title and cancel button are
                        // hidden so only the subtitle and retry remain.
                        subtitleText.postValue(warningInfo.errorMessages[type.errorCode])
                        titleVisibility.postValue(View.GONE)
                        confirmText.postValue(warningInfo.retryText)
                        cancelButtonVisibility.postValue(View.GONE)
                    }
                }
            }
        }
    }

}
