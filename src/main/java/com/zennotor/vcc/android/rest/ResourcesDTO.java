/*
 * Wraps a string-to-string map of entries. The setter keeps the caller's HashMap itself, so
 * entries added or removed later also appear here and in toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ResourcesDTO {
    public HashMap<String, String> Entries;

    public HashMap<String, String> getEntries() {
        return this.Entries;
    }

    public void setEntries(HashMap<String, String> hashMap) {
        this.Entries = hashMap;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(13418)).append(this.Entries).append(StringDecoder.decode(13419)).toString();
    }
}
