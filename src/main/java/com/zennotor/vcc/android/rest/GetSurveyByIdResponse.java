/*
 * Returns a survey as its SurveyId and an array of QuestionDescriptionDTO questions, both exposed
 * as public fields and through plain accessors.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetSurveyByIdResponse {

    public String SurveyId;
    public QuestionDescriptionDTO[] Questions;

    public QuestionDescriptionDTO[] getQuestions() {
        return Questions;
    }

    public String getSurveyId() {
        return SurveyId;
    }

    public void setQuestions(QuestionDescriptionDTO[] questions) {
        Questions = questions;
    }

    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    @Override
    public String toString() {
        // Prints the id, then the questions through Arrays.toString, which handles a null array
        // and uses each question's own toString.
        return StringBuilderFactory.create(StringDecoder.decode(42769))
                .append(SurveyId).append(StringDecoder.decode(42770))
                .append(Arrays.toString(Questions)).append(StringDecoder.decode(42771)).toString();
    }
}
