/*
 * Carries an int Amount and a java.util.Date From for a history-file list request; From is a
 * mutable Date stored by reference, so changing it after setFrom also changes this request.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetHistoryFileListRequest {

    public int Amount;
    public Date From;

    public int getAmount() {
        return Amount;
    }

    public Date getFrom() {
        return From;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public void setFrom(Date from) {
        From = from;
    }

    @Override
    public String toString() {
        // From is appended first; the int Amount is printed last through finishWithInt.
        return StringBuilderFactory.finishWithInt(StringBuilderFactory.create(StringDecoder.decode(16263))
                .append(From).append(StringDecoder.decode(16264)),
                Amount, StringDecoder.decode(16265));
    }
}
