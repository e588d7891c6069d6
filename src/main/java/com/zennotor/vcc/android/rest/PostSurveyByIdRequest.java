/*
 * Carries a survey id together with the array of completed answers for that survey. It is a plain
 * holder with public fields, paired getters and setters, and a toString for diagnostics.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class PostSurveyByIdRequest {
    public CompletedSurveyQuestionDTO[] AnsweredQuestions;
    public String SurveyId;

    public CompletedSurveyQuestionDTO[] getAnsweredQuestions() {
        return this.AnsweredQuestions;
    }

    public String getSurveyId() {
        return this.SurveyId;
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to that array show up here and
     * in toString.
     */
    public void setAnsweredQuestions(CompletedSurveyQuestionDTO[] answeredQuestions) {
        this.AnsweredQuestions = answeredQuestions;
    }

    public void setSurveyId(String str) {
        this.SurveyId = str;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(10850)).append(this.SurveyId).append(StringDecoder.decode(10851)).append(Arrays.toString(this.AnsweredQuestions)).append(StringDecoder.decode(10852)).toString();
    }
}
