/*
 * Callback told when a question in a survey gets answered.
 */
package com.zennotor.vcc.android.activities.survey

public interface QuestionAnsweredListener {
    fun onQuestionAnswered()
}
