/*
 * The one constant's id string equals its own name, so getId and name() return the same text.
 */
package com.zennotor.vcc.android.rest;

/**
 * Text keys for server exceptions.
 */
public enum ServerExceptionsTextKeys {
    SessionExpiredError("SessionExpiredError");

    public final String id;

    public String getId() {
        return id;
    }

    ServerExceptionsTextKeys(final String id) {
        this.id = id;
    }
}
