/*
 * Links survey events, the survey service and the chat message list. Display events trigger a
 * fetch by id whose result goes to the listeners. Sending and cancelling go through the service,
 * and listeners hear only of successes. Failures there are only logged. downloadHistoricalSurvey
 * fetches the customer's survey at most once, puts it into the chat list and emits it. Listener
 * order and that one-time flag are the only shared state.
 */
package com.zennotor.vcc.android.components.survey

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest
import com.zennotor.vcc.android.rest.PostSurveyResult
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import ObfuscatedStrings.StringDecoder
import java.util.Calendar

@Singleton
class LiveBankChatSurveyComponent @Inject constructor(
    displaySurveyEventStream: Observable<DisplaySurveyEvent>,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val surveyOperationService: ISurveyOperationService,
    private val chatMessagesList: ChatMessagesList)
  : ChatSurveyComponent {

  /**
   * Listeners are called in attach order. add does not check for duplicates, so a listener
   * attached twice is called twice, and detach removes only one entry.
   */
  private val listeners: MutableList<ChatSurveyListener> = mutableListOf()
  /**
   * Set before the request finishes, so a failed fetch is not tried again while this singleton
   * lives.
   */
  private var wasHistoricalSurveyDownloaded: Boolean = false

  init {
    // Events are handled on the main thread, so listener callbacks from here run there. The
    // subscription is never disposed and lasts as long as the component.
    displaySurveyEventStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { displaySurveyEvent: DisplaySurveyEvent ->
          Timber.d(StringDecoder.decode(16241) + displaySurveyEvent)
          Timber.d(StringDecoder.decode(16242) + clientApplicationConfigurationProvider.isSurveyEnabled)
          if (clientApplicationConfigurationProvider.isSurveyEnabled) {
            // A missing request or id only logs a warning, and no fetch is made.
            displaySurveyEvent.displaySurveyRequest?.surveyId?.let { downloadSurvey(it) } ?: Timber.w(StringDecoder.decode(16243))
          }
        }
  }

  internal fun addSurveyToChat(surveyResponse: GetSurveyForCustomerResponse) {
    // A null or empty question list adds nothing to the chat.
    if (surveyResponse.questions == null || surveyResponse.questions.isEmpty()) return

    // Repackages the data as the by-id response type, which is the same type that downloadSurvey
    // hands to listeners.
    val surveyByIdResponse = GetSurveyByIdResponse().also {
      it.questions = surveyResponse.questions
      it.surveyId = surveyResponse.surveyId
    }

    // Inserts or updates a chat message stamped with the current time and tagged as a survey
    // source.
    chatMessagesList.insertOrUpdateMessage(
        SurveyChatMessage(
            StringDecoder.decode(63084),
            StringDecoder.decode(63085),
            Calendar
                .getInstance().time,
            true,
            ChatMessageSource.ChatSurvey
        ).also { it.survey = surveyByIdResponse })
  }

  private fun downloadSurvey(surveyId: String) {
    val request = GetSurveyByIdRequest()

    request.surveyId = surveyId
    Timber.d(StringDecoder.decode(63086) + request)

    surveyOperationService.getSurveyById(request,
        { getSurveyByIdResponse: GetSurveyByIdResponse? ->
          Timber.d(StringDecoder.decode(25991), getSurveyByIdResponse)

          // A null response is dropped. On failure only a warning is logged, and listeners are not
          // told.
          getSurveyByIdResponse?.let(this::notifySurveyDownloaded)
        },
        { e: Exception ->
          Timber.w(e, "${StringDecoder.decode(26067)}${e.message}.")
        })
  }

  private fun notifySurveyCanceled() = listeners.forEach { it.onSurveyCanceled() }

  private fun notifySurveyDownloaded(survey: GetSurveyByIdResponse) = listeners.forEach { it.onSurveyReceived(survey) }

  private fun notifySurveySent(isAccepted: Boolean) = listeners.forEach { it.onSurveySent(isAccepted) }

  override fun attachChatSurveyListener(listener: ChatSurveyListener) {
    listeners.add(listener)
  }

  override fun cancelSurvey(id: String) {
    surveyOperationService.cancelSurveyById(
        CancelSurveyByIdRequest().also { it.surveyId = id },
        {
          Timber.d(StringDecoder.decode(21665))
          // Listeners hear of a cancel only after the service confirms it. Errors are just logged.
          notifySurveyCanceled()
        },
        { e -> Timber.d(StringDecoder.decode(21653) + e) }
    )
  }

  /**
   * Makes no service call. It only fires the same onSurveyCanceled callback as a confirmed cancel.
   */
  override fun deleteSurveyFromChat() = notifySurveyCanceled()

  override fun detachChatSurveyListener(listener: ChatSurveyListener) {
    listeners.remove(listener)
  }

  override fun downloadHistoricalSurvey(): Single<GetSurveyForCustomerResponse> {
    // The body runs again for each subscriber. Only the first run while continuous chat is enabled
    // calls the service.
    return Single.create { emitter ->
      if (!clientApplicationConfigurationProvider.isContinousChatEnabled || wasHistoricalSurveyDownloaded) {
        // Returns a newly built response without calling the service when continuous chat is off
        // or the survey was already fetched.
        emitter.onSuccess(GetSurveyForCustomerResponse())
        return@create
      }

      wasHistoricalSurveyDownloaded = true

      surveyOperationService.getSurveyForCustomer(
          GetSurveyForCustomerRequest(),
          { getSurveyForCustomerResponse ->
            addSurveyToChat(getSurveyForCustomerResponse)

            // The message is added to the chat before the emit, so subscribers find it already in
            // the list.
            emitter.onSuccess(getSurveyForCustomerResponse)
          },
          { emitter.onError(it) }
      )
    }
  }

  override fun sendChatSurvey(survey: ChatSurvey) {
    surveyOperationService.postSurveyById(
        PostSurveyByIdRequest().also {
          it.answeredQuestions = survey.answers
          it.surveyId = survey.id
        },
        { postSurveyByIdResponse ->
          Timber.d(StringDecoder.decode(2782))
          // Listeners get true only for a Success result and false for any other result. A failed
          // request notifies no one.
          notifySurveySent(postSurveyByIdResponse.result == PostSurveyResult.Success)
        },
        { e ->
          Timber.d(StringDecoder.decode(2684) + e)
        }
    )
  }

}
