/*
 * Wraps the PostSurveyResult outcome of submitting a survey; Result stays null until set, and
 * toString puts it between two decoded text pieces.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class PostSurveyByIdResponse {
    public PostSurveyResult Result;

    public PostSurveyResult getResult() {
        return this.Result;
    }

    public void setResult(PostSurveyResult postSurveyResult) {
        this.Result = postSurveyResult;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(15239)).append(this.Result).append(StringDecoder.decode(15240)).toString();
    }
}
