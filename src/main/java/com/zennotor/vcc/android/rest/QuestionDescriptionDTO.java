/*
 * Describes one survey question: its id, text, QuestionType, answer type, layout orientation and
 * the array of answer descriptions offered. It holds data only. The setters store references as
 * given, and nothing ties AnswerType or Answers to the question Type.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class QuestionDescriptionDTO {
    public AnswerOrientation AnswerOrientation;
    public AnswerType AnswerType;
    /**
     * May be null or empty; in toString, Arrays.toString prints null as "null" and an empty array
     * as "[]".
     */
    public AnswerDescriptionDTO[] Answers;
    public String Content;
    /**
     * This is a primitive long, so an unset id reads as 0.
     */
    public long Id;
    public QuestionType Type;

    public AnswerOrientation getAnswerOrientation() {
        return this.AnswerOrientation;
    }

    public AnswerType getAnswerType() {
        return this.AnswerType;
    }

    public AnswerDescriptionDTO[] getAnswers() {
        return this.Answers;
    }

    public String getContent() {
        return this.Content;
    }

    public long getId() {
        return this.Id;
    }

    public QuestionType getType() {
        return this.Type;
    }

    public void setAnswerOrientation(AnswerOrientation answerOrientation) {
        this.AnswerOrientation = answerOrientation;
    }

    public void setAnswerType(AnswerType answerType) {
        this.AnswerType = answerType;
    }

    public void setAnswers(AnswerDescriptionDTO[] answers) {
        this.Answers = answers;
    }

    public void setContent(String str) {
        this.Content = str;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setType(QuestionType questionType) {
        this.Type = questionType;
    }

    /**
     * Each field follows its own decoded label piece, and Answers is expanded element by element
     * through Arrays.toString.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(59245)).append(this.Id).append(StringDecoder.decode(59246)).append(this.Content).append(StringDecoder.decode(59247)).append(this.Type).append(StringDecoder.decode(59248)).append(this.AnswerType).append(StringDecoder.decode(59249)).append(this.AnswerOrientation).append(StringDecoder.decode(59250)).append(Arrays.toString(this.Answers)).append(StringDecoder.decode(59251)).toString();
    }
}
