// Stand-in for the Microblink recognizer bundle (native SDK, served by no registry): the recognizers
// that one scan runs, in order.
package com.microblink.entities.recognizers;

public class RecognizerBundle {
    private final Recognizer[] recognizers;

    public RecognizerBundle(Recognizer... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer[] getRecognizers() {
        return recognizers;
    }
}
