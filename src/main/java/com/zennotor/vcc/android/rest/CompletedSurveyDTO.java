/*
 * Holds a finished survey: the survey id, a party id, and an array of answered questions, each a
 * CompletedSurveyQuestionDTO. The array is stored and returned as the same reference, so changes
 * to it after setting show in this object.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CompletedSurveyDTO {

    public CompletedSurveyQuestionDTO[] AnsweredQuestions;
    public String PartyId;
    /**
     * Primitive long, so an unset survey id reads 0.
     */
    public long SurveyId;

    public CompletedSurveyQuestionDTO[] getAnsweredQuestions() { return AnsweredQuestions; }

    public String getPartyId() { return PartyId; }

    public long getSurveyId() { return SurveyId; }

    public void setAnsweredQuestions(CompletedSurveyQuestionDTO[] value) { this.AnsweredQuestions = value; }

    public void setPartyId(String value) { this.PartyId = value; }

    public void setSurveyId(long value) { this.SurveyId = value; }

    @Override
    public String toString() {
        // Arrays.toString prints each question through its own toString, or "null" when the array
        // is unset, instead of the array's type and hash.
        return StringBuilderFactory.create(StringDecoder.decode(48165)).append(SurveyId)
                .append(StringDecoder.decode(48166)).append(PartyId).append(StringDecoder.decode(48167))
                .append(Arrays.toString(AnsweredQuestions)).append(StringDecoder.decode(48168)).toString();
    }
}
