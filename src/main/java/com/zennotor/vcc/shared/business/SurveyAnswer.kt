/*
 * Holds one survey answer per question type and converts it into the DTO for a completed question.
 * Choice and rating answers fill answerIdList, and open answers fill comment instead, leaving
 * answerIdList unset. The questionType given to a subclass is copied into the DTO unchanged, and
 * no subclass checks that it matches its kind.
 */
package com.zennotor.vcc.shared.business

import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO
import com.zennotor.vcc.android.rest.QuestionType

sealed class SurveyAnswer(val questionType: QuestionType) {
    class SingleChoice(questionType: QuestionType, val answerId: Long) : SurveyAnswer(questionType)
    class MultipleChoice(questionType: QuestionType, val answersIds: MutableList<Long>) : SurveyAnswer(questionType)
    class Rating(questionType: QuestionType, val answerId: Long) : SurveyAnswer(questionType)
    class Open(questionType: QuestionType, val answer: String) : SurveyAnswer(questionType)

    /**
     * The caller supplies questionId because answers do not store it. The when is exhaustive over
     * the sealed subclasses, so a new subclass needs its own branch here.
     */
    fun toCompletedSurveyQuestionDTO(questionId: Long) =
        when (this) {
            is SingleChoice -> CompletedSurveyQuestionDTO().apply {
                this.questionId = questionId
                // Inside apply, `this` is the DTO, so the qualified receiver reaches the answer.
                // For example, answerId 7 becomes [7].
                answerIdList = arrayOf(this@SurveyAnswer.answerId).toLongArray()
                this.questionType = this@SurveyAnswer.questionType
            }
            is MultipleChoice -> CompletedSurveyQuestionDTO().apply {
                this.questionId = questionId
                // The list is copied as given: [3, 5] becomes [3, 5], and an empty list gives an
                // empty array.
                answerIdList = answersIds.toLongArray()
                this.questionType = this@SurveyAnswer.questionType
            }
            is Rating -> CompletedSurveyQuestionDTO().apply {
                this.questionId = questionId
                answerIdList = arrayOf(answerId).toLongArray()
                this.questionType = this@SurveyAnswer.questionType
            }
            is Open -> CompletedSurveyQuestionDTO().apply {
                this.questionId = questionId
                this.questionType = this@SurveyAnswer.questionType
                // The free text goes into comment.
                comment = answer
            }
        }
}
