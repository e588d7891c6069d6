/*
 * Carries one survey id string, stored and returned unchanged.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class CancelSurveyByIdRequest
{
    public String SurveyId;

    public String getSurveyId()
    {
        return SurveyId;
    }

    public void setSurveyId(String surveyId)
    {
        SurveyId = surveyId;
    }

    @Override
    public String toString()
    {
        // SurveyId is the only field, so the opening piece goes to finishString with no appends
        // before it.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(60944)), SurveyId,
                StringDecoder.decode(60945));
    }
}
