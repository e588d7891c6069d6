/*
 * Carries a message code plus a map of named parameters whose values may be of any type.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MessageInfo {

    public String MessageCode;

    /**
     * Held by reference, so getParameters returns the same map and changes made through it affect
     * this object. The map is null until set, and toString then renders it as null.
     */
    public HashMap<String, Object> Parameters;


    public String getMessageCode() {
        return MessageCode;
    }

    public HashMap<String, Object> getParameters() {
        return Parameters;
    }

    public void setMessageCode(String messageCode) {
        this.MessageCode = messageCode;
    }

    public void setParameters(HashMap<String, Object> parameters) {
        this.Parameters = parameters;
    }
    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(33737));
        sb.append(MessageCode);
        sb.append(StringDecoder.decode(33738));
        sb.append(Parameters);
        sb.append(StringDecoder.decode(33739));
        return sb.toString();
    }
}
