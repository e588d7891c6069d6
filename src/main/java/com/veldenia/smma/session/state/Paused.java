package com.veldenia.smma.session.state;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;

import strings.StringDecoder;

/**
 * State for when recognition is paused.
 *
 * <p>A summary of the rules for pausing the recognition session is as follows:
 * <ul>
 *     <li>If the last exit reason is Aborted or Perms: exit straight away with that reason.</li>
 *     <li>If the session auto-advances and the last exit reason is not TimedOut: skip the pause.</li>
 *     <li>Otherwise - pause and wait until someone notifies the session to continue.</li>
 * </ul>
 *
 */

public class Paused<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>>
        extends RecognizerSessionState<T, P, C> {

    public boolean _autoAdvance;


    public Paused(C recognitionSession, boolean autoAdvance){
        super(recognitionSession);
        _autoAdvance = autoAdvance;
    }

    /**
     * Data arriving while paused is dropped without the base class's debug log.
     */
    @Override
    public void onRecognitionData(int mask, DataContainer dataContainer) {
        // ignore signals while paused
    }

    @Override
    public void entered() {
        ExitReason lastExit = _lastExitReason;

        // Aborted and Perms pass through whether or not auto-advance is set.
        if(lastExit == ExitReason.Aborted || lastExit == ExitReason.Perms){
            // if the recognition session was aborted, there's no point continuing on to the next module
            exit(_lastExitReason);
        }else if(_autoAdvance && lastExit != ExitReason.TimedOut){
            // skip past pause if auto advance was selected for the session AND the exit reason was not timeout
            exit(lastExit);
        }else{
            // if we've reached a pause point in the session - pause
            _recognitionSession.onPaused();
        }
    }

    @Override
    public void abortAuthentication(ExitReason exitReason) {
        _logger.debug(StringDecoder.decode(21611), exitReason);
        exit(exitReason);
    }

    @Override
    public void unPause() {
        // Continues with the reason that led into the pause.
        exit(_lastExitReason);
    }

}
