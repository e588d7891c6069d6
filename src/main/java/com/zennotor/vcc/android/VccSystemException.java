package com.zennotor.vcc.android;

/**
 * Unchecked failure of the library's own machinery (crypto, sockets, codecs), with an optional cause.
 */
public class VccSystemException extends RuntimeException {

    public VccSystemException(String message) {
        super(message);
    }

    public VccSystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
