/*
 * Defines the survey operations used by chat: sending answers, cancelling or removing a survey,
 * fetching a past survey as a Single, and registering result listeners.
 */
package com.zennotor.vcc.android.components.survey

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse

interface ChatSurveyComponent {
  fun sendChatSurvey(survey: ChatSurvey)
  fun deleteSurveyFromChat()
  fun downloadHistoricalSurvey(): Single<GetSurveyForCustomerResponse>
  fun attachChatSurveyListener(listener: ChatSurveyListener)
  fun detachChatSurveyListener(listener: ChatSurveyListener)
  fun cancelSurvey(id: String)
}
