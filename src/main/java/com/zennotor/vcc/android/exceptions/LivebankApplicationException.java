package com.zennotor.vcc.android.exceptions;

/**
 * Thrown where the LiveBank screens reach a state they cannot go on from (a missing or unknown launch value).
 */
public class LivebankApplicationException extends RuntimeException {

    public LivebankApplicationException() {
        super();
    }
}
