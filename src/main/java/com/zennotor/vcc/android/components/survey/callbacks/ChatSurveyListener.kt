/*
 * Callback contract for a chat survey flow: a survey arrived, an answer was sent with an
 * acceptance flag, or the survey was canceled.
 */
package com.zennotor.vcc.android.components.survey.callbacks

import com.zennotor.vcc.android.rest.GetSurveyByIdResponse

interface ChatSurveyListener {

    fun onSurveyReceived(survey: GetSurveyByIdResponse)

    fun onSurveySent(isAccepted: Boolean)

    fun onSurveyCanceled()

}
