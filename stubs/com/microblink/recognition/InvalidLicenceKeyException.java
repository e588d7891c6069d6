// Stand-in for the Microblink SDK (native SDK, served by no registry): the error of a refused licence.
package com.microblink.recognition;

public class InvalidLicenceKeyException extends RuntimeException {
    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
