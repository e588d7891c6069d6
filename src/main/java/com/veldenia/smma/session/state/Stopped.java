package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.RecognizerSession;

/**
 * The last state: the session is over. It records the final exit reason, releases the recognizer
 * and tells the listeners.
 */
public class Stopped<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>>
        extends RecognizerSessionState<T, P, C> {

    public Stopped(C recognitionSession) {
        super(recognitionSession);
    }

    @Override
    public void entered() {
        _recognitionSession.finished(_lastExitReason);
        exit(_lastExitReason);
    }
}
