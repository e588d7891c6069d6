/*
 * Contract for a survey: an optional answered-question listener, and a way to send the survey.
 */
package com.zennotor.vcc.android.activities.survey.contract

import com.zennotor.vcc.android.activities.survey.QuestionAnsweredListener

interface SurveyView {
    var questionAnsweredCallback: QuestionAnsweredListener?
    fun sendSurvey()
}
