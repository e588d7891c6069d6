/*
 * Request that names a single survey by its id. The id is set through the field or the setter and
 * shown in the text form.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DisplaySurveyRequest {
    public String SurveyId;

    
    /**
     * @return the surveyId
     */
    public String getSurveyId() {
        return SurveyId;
    }

    
    /**
     * @param surveyId the surveyId to set
     */
    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Wraps SurveyId between two decoded pieces using finishWithString. A null id is passed
        // through unchanged.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(56105)), SurveyId,
                StringDecoder.decode(56106));
    }
    
}
