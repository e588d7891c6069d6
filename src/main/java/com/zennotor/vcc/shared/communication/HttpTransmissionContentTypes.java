/*
 * Names two HTTP transmission content kinds, Media and Callback, each with a fixed numeric id.
 */
package com.zennotor.vcc.shared.communication;

public enum HttpTransmissionContentTypes {
    Media(50),
    Callback(60);

    public final int id;

    HttpTransmissionContentTypes(final int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }
}
