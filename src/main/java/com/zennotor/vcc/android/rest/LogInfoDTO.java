/*
 * Pairs a log text with its logger level. toString shows both between decoded separators.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class LogInfoDTO {

    public String LogData;

    /**
     * Any LoggerLevel constant may be stored, None included, because nothing here filters by
     * level. An unset level stays null and renders as null.
     */
    public LoggerLevel Level;

    public LoggerLevel getLevel() {
        return Level;
    }

    public String getLogData() {
        return LogData;
    }

    public void setLevel(LoggerLevel Level) {
        this.Level = Level;
    }

    public void setLogData(String LogData) {
        this.LogData = LogData;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(63459));
        sb.append(LogData);
        sb.append(StringDecoder.decode(63460));
        sb.append(Level);
        sb.append(StringDecoder.decode(63461));
        return sb.toString();
    }
}
