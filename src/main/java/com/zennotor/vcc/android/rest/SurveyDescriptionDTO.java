/*
 * Describes a survey by its long Id and an array of QuestionDescriptionDTO questions, with
 * getters, setters and a toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SurveyDescriptionDTO {

    public long Id;

    public long getId() {
        return Id;
    }

    public QuestionDescriptionDTO [] Questions;

    public QuestionDescriptionDTO[] getQuestions() {
        return Questions;
    }

    /**
     * Sets the Id
     *
     * @param value Value to set
     */
    public void setId(long value) {
        Id = value;
    }

    /**
     * Sets the Questions
     *
     * @param value Value to set
     */
    public void setQuestions(QuestionDescriptionDTO [] value) {
        Questions = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(43616));
        sb.append(this.Id);
        sb.append(StringDecoder.decode(43617));
        // Arrays.toString prints each question through its own toString. It gives [] for an empty
        // array and null for an unset one, while Id prints as 0 when unset.
        sb.append(Arrays.toString(this.Questions));
        sb.append(StringDecoder.decode(43618));
        return sb.toString();
    }
}
