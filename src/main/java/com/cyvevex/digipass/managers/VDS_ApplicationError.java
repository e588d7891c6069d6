package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.api.DigipassOutput;

/**
 * Result of a {@link VDS_ApplicationManager} operation: an error code (0 for success), the PIN attempts left when a
 * PIN check failed (-1 when not known), and the engine's output when there is one.
 */
public class VDS_ApplicationError {

    private final int errorCode;
    private final int attemptsLeft;
    private DigipassOutput output;

    public VDS_ApplicationError(int errorCode) {
        this(errorCode, -1);
    }

    public VDS_ApplicationError(int errorCode, int attemptsLeft) {
        this.errorCode = errorCode;
        this.attemptsLeft = attemptsLeft;
    }

    public VDS_ApplicationError(DigipassOutput output) {
        this(output.getErrorCode());
        this.output = output;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }
}
