/*
 * Carries a raw byte array of log data. The setter stores the caller's array itself, so later
 * changes to that array are seen here.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ScreenSharingStatsLogDto {
    public byte[] LogData;

    public byte[] getLogData() {
        return this.LogData;
    }

    public void setLogData(byte[] logData) {
        this.LogData = logData;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(10034)).append(this.LogData).append(StringDecoder.decode(10035)).toString();
    }
}
