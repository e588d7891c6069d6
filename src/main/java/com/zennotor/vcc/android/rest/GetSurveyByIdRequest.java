/*
 * Carries the SurveyId of the survey to fetch, stored without checks.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetSurveyByIdRequest {

    public String SurveyId;

    public String getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    @Override
    public String toString() {
        // The single id goes to finishWithString together with the closing decoded piece.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(44538)),
                SurveyId, StringDecoder.decode(44539));
    }
}
