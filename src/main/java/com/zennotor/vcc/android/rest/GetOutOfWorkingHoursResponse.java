/*
 * Answers an out-of-working-hours query with an availability flag and a WorkingHours string;
 * IsAvailable reads false until it is set.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetOutOfWorkingHoursResponse {

    public boolean IsAvailable;
    public String WorkingHours;

    public boolean getIsAvailable() {
        return IsAvailable;
    }

    public String getWorkingHours() {
        return WorkingHours;
    }

    public void setIsAvailable(boolean isAvailable) {
        IsAvailable = isAvailable;
    }

    public void setWorkingHours(String workingHours) {
        WorkingHours = workingHours;
    }

    @Override
    public String toString() {
        // The boolean is appended directly, and WorkingHours, the last field, goes to
        // finishWithString.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(54611))
                .append(IsAvailable).append(StringDecoder.decode(54612)),
                WorkingHours, StringDecoder.decode(54613));
    }
}
