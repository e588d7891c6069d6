/*
 * Chat message that also carries a survey and the user's response to it: the loaded survey, a
 * rating, answers keyed by Long, and a state that starts as NotAnswered. These are plain mutable
 * properties that are set after construction. The constructors only forward to ChatMessage.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.shared.business.SurveyAnswer

import java.util.Date

class SurveyChatMessage : ChatMessage {

    var ratingAnswer: Int = 0
    var answers: HashMap<Long, SurveyAnswer> = hashMapOf()

    var survey: GetSurveyByIdResponse? = null
    var surveyState: SurveyState = SurveyState.NotAnswered

    enum class SurveyState {
        NotAnswered,
        Answered,
        Rejected
    }

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?
    ) : super(author, text, time, messageNotDelivered, source)

    /**
     * None of these constructors accepts an externalId; this one passes null both for it and for
     * senderPublicId.
     */
    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        chatMessageId: Long,
        isHistorical: Boolean
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        chatMessageId,
        isHistorical,
        null,
        null
    )

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean
    ) : super(author, text, time, messageNotDelivered, source, delivered, null)
}
