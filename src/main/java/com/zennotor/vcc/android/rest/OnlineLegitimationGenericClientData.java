/*
 * Carries client data as an open map from field name to any value, with no fixed fields. Fields
 * starts as null until setFields is called. toString appends the map's own text form between two
 * pieces from StringDecoder.decode.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationGenericClientData {
    public HashMap<String, Object> Fields;

    public HashMap<String, Object> getFields() {
        return Fields;
    }

    public void setFields(HashMap<String, Object> fields) {
        Fields = fields;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(7777)).append(Fields)
                .append(StringDecoder.decode(7778)).toString();
    }
}
