package com.zennotor.vcc.android.exceptions;

/**
 * Failure of the library's own logic (a cancelled or failed transfer, an unexpected callback), optionally with a message.
 */
public class VccApplicationException extends RuntimeException {

    public VccApplicationException() {
        super();
    }

    public VccApplicationException(String message) {
        super(message);
    }
}
