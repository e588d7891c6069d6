package com.zennotor.vcc.shared.security;

/**
 * An encryption or integrity failure on a channel.
 */
public class VccSecurityException extends RuntimeException {
    public VccSecurityException(String message) {
        super(message);
    }

    public VccSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
