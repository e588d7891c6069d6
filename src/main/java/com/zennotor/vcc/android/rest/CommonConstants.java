/*
 * Holds one named string id, for a business-exception message prefix, whose value spells the
 * constant's own name.
 */
package com.zennotor.vcc.android.rest;

public enum CommonConstants {

    VccBusinessExceptionMessagePrefix("VccBusinessExceptionMessagePrefix");

    public final String id;

    CommonConstants(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

}
