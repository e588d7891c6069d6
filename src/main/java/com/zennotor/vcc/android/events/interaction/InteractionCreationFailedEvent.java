/*
 * Reports a failed interaction creation either from a Throwable or from a title and message; both
 * getters prefer a non-null Throwable, using its message and a fixed StringDecoder title over the
 * stored fields.
 */
package com.zennotor.vcc.android.events.interaction;

import ObfuscatedStrings.StringDecoder;

public class InteractionCreationFailedEvent {
    public Throwable exception;
    public String title;
    public String message;

    public InteractionCreationFailedEvent(Throwable throwable) {
        this.exception = throwable;
    }

    public InteractionCreationFailedEvent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getMessage() {
        return exception == null ? message : exception.getMessage();
    }

    /**
     * Fields are public, so assigning exception later switches both getters to the Throwable
     * branch.
     */
    public String getTitle() {
        return exception == null ? title : StringDecoder.decode(6812);
    }
}
