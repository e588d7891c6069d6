/*
 * Builds the session's recognizer from its params on the background executor, stores it on the
 * session and exits with the incoming exit reason. An atomic abort flag keeps a load that finishes
 * late from exiting again after an abort.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;

import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringDecoder;

public class LoadRecognizer<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>>
        extends RecognizerSessionState<T, P, C> {

    public AtomicBoolean aborted = new AtomicBoolean(false);

    public LoadRecognizer(C recognitionSession){
        super(recognitionSession);
    }

    @Override
    public boolean isForeground() {
        // the recognizer is loaded on the background executor
        return false;
    }

    @Override
    public void entered() {

        // Loading starts only when the previous state exited with None.
        if(_lastExitReason == ExitReason.None){
            _recognitionSession.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        T recognizer = _recognitionSession.getParams().makeRecognizer();
                        _recognitionSession.setRecognizer(recognizer);

                        // After an abort this state has already exited with Aborted, so the load
                        // does not exit again; onLoaded() below still runs.
                        if(!aborted.get()){
                            exit(_lastExitReason);
                        }

                        _recognitionSession.onLoaded();
                    }catch (Exception e){
                        _logger.error(StringDecoder.decode(32607), e);
                        // A failure completes this state's task with the exception as its error.
                        exit(e);
                    }
                }
            });
        }

    }

    public void abortAuthentication() {
        _logger.warn(StringDecoder.decode(16303));
        aborted.set(true);
        exit(ExitReason.Aborted);
    }
}
