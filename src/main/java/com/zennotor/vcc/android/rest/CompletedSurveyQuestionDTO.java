/*
 * Holds one answered question: its id, its QuestionType, the chosen answer ids, and a free-text
 * comment. The answer array may hold any number of ids; nothing here checks its length against
 * QuestionType.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CompletedSurveyQuestionDTO {

    /**
     * The setter stores the caller's array itself, so later edits to that array show in this
     * object.
     */
    public long[] AnswerIdList;
    public String Comment;
    public long QuestionId;
    public QuestionType QuestionType;

    public long[] getAnswerIdList() { return AnswerIdList; }

    public String getComment() { return Comment; }

    public long getQuestionId() { return QuestionId; }

    public QuestionType getQuestionType() { return QuestionType; }

    public void setAnswerIdList(long[] value) { this.AnswerIdList = value; }

    public void setComment(String value) { this.Comment = value; }

    public void setQuestionId(long value) { this.QuestionId = value; }

    public void setQuestionType(QuestionType value) { this.QuestionType = value; }

    @Override
    public String toString() {
        // Arrays.toString turns ids such as 3 and 7 into "[3, 7]"; a plain append would print the
        // array's type and hash.
        return StringBuilderFactory.create(StringDecoder.decode(24152)).append(Arrays.toString(AnswerIdList))
                .append(StringDecoder.decode(24153)).append(QuestionId).append(StringDecoder.decode(24154))
                .append(Comment).append(StringDecoder.decode(24155)).append(QuestionType)
                .append(StringDecoder.decode(24156)).toString();
    }
}
