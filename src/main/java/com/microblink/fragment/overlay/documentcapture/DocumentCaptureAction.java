package com.microblink.fragment.overlay.documentcapture;

/**
 * Actions which can be shown to the user by the document capture overlay.
 */
public enum DocumentCaptureAction {
    /**
     * Searching for document
     */
    SEARCHING_DOCUMENT,

    /**
     * Ask user to move the device closer
     */
    MOVE_CLOSER,

    /**
     * Ask user to hold the device steady.
     */
    HOLD_STEADY
}
