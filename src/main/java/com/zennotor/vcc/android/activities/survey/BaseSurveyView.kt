/*
 * Abstract RelativeLayout base for survey views that adds a settable showError flag to the
 * SurveyView contract and makes each subclass report whether any question has an answer.
 */
package com.zennotor.vcc.android.activities.survey

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zennotor.vcc.android.activities.survey.contract.SurveyView

abstract class BaseSurveyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), SurveyView {
    var showError: Boolean = false

    abstract fun isAnyQuestionFilled(): Boolean
}
