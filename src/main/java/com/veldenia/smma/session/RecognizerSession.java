package com.veldenia.smma.session;

import android.content.Context;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.result.RecognizerSessionResult;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.state.GetPermissions;
import com.veldenia.smma.session.state.LoadRecognizer;
import com.veldenia.smma.session.state.RecognizerSessionState;
import com.veldenia.smma.session.state.Running;
import com.veldenia.smma.session.state.StartDataProviders;
import com.veldenia.smma.session.state.StopDataProviders;
import com.veldenia.smma.session.state.Stopped;
import com.veldenia.smma.session.time.TimeoutListener;
import com.veldenia.smma.session.time.TimeoutProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import bolts.Task;

/**
 * One recognition session: a chain of states (a Bolts task per state) that get permissions, load
 * the recognizer, start the camera and microphone, run until the recognizer is done, times out or
 * is aborted, and stop again. Each state ends with an exit reason; None lets the next state do its
 * work, any other reason is carried through to Stopped, which reports it. Listener calls are made
 * on the foreground executor; loading and saving run on the background executor.
 */
public abstract class RecognizerSession<T extends MultiRecognizer, P extends SmmaParams<T>, L extends RecognizerSession.RecognitionSessionListener<T, P>, C extends RecognizerSession<T, P, L, C>>
        implements RecognizerDataProvider.RecognitionDataListener, TimeoutListener {

    public interface RecognitionSessionListener<T extends MultiRecognizer, P extends SmmaParams<T>> {
        void onRecognitionSessionInit(P params);

        void onRecognitionSessionLoaded(P params, T recognizer);

        void onRecognitionSessionStarted(P params, T recognizer);

        void onRecognitionSessionPaused();

        void onRecognitionSessionFinished(ExitReason exitReason, T recognizer);

        void onRegeneration();
    }

    public interface RecognitionStateListener {
        void onFaceStateUpdated(FaceRecognizerState state);

        void onVoiceStateUpdated(VoiceRecognizerState state);

        void onFaceUnavailable();

        void onVoiceUnavailable();
    }

    public final Logger _logger = LoggerFactory.getLogger(getClass());
    public final Context _context;
    public final P _params;
    public final List<RecognizerDataProvider> _dataProviders;
    public final TimeoutProvider _timeoutProvider;
    public final TimeoutProvider _silenceTimeoutProvider;
    public final Executor _executor;
    public final Executor _backgroundExecutor;
    public final List<RecognitionSessionListener> _listeners = new CopyOnWriteArrayList<>();
    public final List<RecognitionStateListener> _stateListeners = new CopyOnWriteArrayList<>();
    public final RecognizerSessionResult _sessionResult;
    public volatile RecognizerSessionState _currentState;
    public volatile T _recognizer;
    public RecognizerDataProvider.DataProviderError _errorCode;
    public Exception _lastException;
    public Task<ExitReason> _task;

    public RecognizerSession(Context context, P params, List<RecognizerDataProvider> dataProviders,
                             TimeoutProvider timeoutProvider, TimeoutProvider silenceTimeoutProvider,
                             Executor executor, Executor backgroundExecutor) {
        _context = context;
        _params = params;
        _dataProviders = dataProviders != null ? dataProviders : new ArrayList<RecognizerDataProvider>();
        _timeoutProvider = timeoutProvider;
        _silenceTimeoutProvider = silenceTimeoutProvider;
        _executor = executor;
        _backgroundExecutor = backgroundExecutor;
        _sessionResult = new RecognizerSessionResult(params);
    }

    @SuppressWarnings("unchecked")
    public C self() {
        return (C) this;
    }

    /** The states between loading the recognizer and stopping: get permissions, load, start data, run, stop data. */
    public List<RecognizerSessionState> makeStates() {
        List<RecognizerSessionState> states = new ArrayList<>();
        states.add(new GetPermissions<T, P, C>(self(), _dataProviders));
        states.add(new LoadRecognizer<T, P, C>(self()));
        states.add(new StartDataProviders<T, P, C>(self(), _dataProviders));
        states.add(new Running<T, P, C>(self()));
        states.add(new StopDataProviders<T, P, C>(self(), _dataProviders));
        return states;
    }

    /** Runs the states one after another on the foreground executor, ending with Stopped. */
    public void start() {
        notifyInit();
        Task<ExitReason> task = Task.forResult(ExitReason.None);
        List<RecognizerSessionState> states = makeStates();
        states.add(new Stopped<T, P, C>(self()));
        for (RecognizerSessionState state : states) {
            task = task.continueWithTask(state, _executor);
        }
        _task = task;
    }

    public void enter(RecognizerSessionState state) {
        _currentState = state;
    }

    public void exit(RecognizerSessionState state) {
    }

    /** Stopped calls this with the session's final exit reason. */
    public void finished(ExitReason exitReason) {
        ExitReason reason = exitReason != null ? exitReason : ExitReason.Error;
        if (reason == ExitReason.None) {
            reason = ExitReason.Completed;
        }
        _sessionResult.setExitReason(reason);
        T recognizer = _recognizer;
        for (RecognitionSessionListener listener : _listeners) {
            listener.onRecognitionSessionFinished(reason, recognizer);
        }
    }

    public void abort() {
        abort(ExitReason.Aborted);
    }

    /** Ends the current state with this reason; the states after it pass it on to Stopped. */
    public void abort(ExitReason exitReason) {
        RecognizerSessionState state = _currentState;
        if (state != null) {
            state.abortAuthentication(exitReason);
        }
    }

    /** The fragment's own timeout. */
    public void onTimeout() {
        abort(ExitReason.TimedOut);
    }

    @Override
    public void onTimeout(TimeoutProvider provider) {
        abort(provider == _silenceTimeoutProvider ? ExitReason.SilenceTimedOut : ExitReason.TimedOut);
    }

    // data providers forward to the current state

    @Override
    public void onRecognitionData(int mask, DataContainer dataContainer) {
        RecognizerSessionState state = _currentState;
        if (state != null) {
            state.onRecognitionData(mask, dataContainer);
        }
    }

    @Override
    public void onDataProviderReady(RecognizerDataProvider dataProvider) {
        RecognizerSessionState state = _currentState;
        if (state != null) {
            state.onDataProviderReady(dataProvider);
        }
    }

    @Override
    public void onDataProviderErrored(RecognizerDataProvider dataProvider, RecognizerDataProvider.DataProviderError error) {
        RecognizerSessionState state = _currentState;
        if (state != null) {
            state.onDataProviderErrored(dataProvider, error);
        }
    }

    @Override
    public void onDataProviderReleased(RecognizerDataProvider dataProvider) {
        RecognizerSessionState state = _currentState;
        if (state != null) {
            state.onDataProviderReleased(dataProvider);
        }
    }

    // what the states report

    public void notifyInit() {
        for (RecognitionSessionListener listener : _listeners) {
            listener.onRecognitionSessionInit(_params);
        }
    }

    public void onLoaded() {
        final T recognizer = _recognizer;
        _executor.execute(new Runnable() {
            @Override
            public void run() {
                for (RecognitionSessionListener listener : _listeners) {
                    listener.onRecognitionSessionLoaded(_params, recognizer);
                }
            }
        });
    }

    public void onRunning() {
        T recognizer = _recognizer;
        if (recognizer != null) {
            recognizer.start();
        }
        for (RecognitionSessionListener listener : _listeners) {
            listener.onRecognitionSessionStarted(_params, recognizer);
        }
    }

    public void onPaused() {
        for (RecognitionSessionListener listener : _listeners) {
            listener.onRecognitionSessionPaused();
        }
    }

    public void onRegeneration() {
        for (RecognitionSessionListener listener : _listeners) {
            listener.onRegeneration();
        }
    }

    public void onFaceUnavailable() {
        for (RecognitionStateListener listener : _stateListeners) {
            listener.onFaceUnavailable();
        }
    }

    public void onVoiceUnavailable() {
        for (RecognitionStateListener listener : _stateListeners) {
            listener.onVoiceUnavailable();
        }
    }

    /** Tells the listeners, then ends the run once every modality in use is done. */
    public void onFaceStateUpdated(FaceRecognizerState state) {
        for (RecognitionStateListener listener : _stateListeners) {
            listener.onFaceStateUpdated(state);
        }
        checkDone();
    }

    public void onVoiceStateUpdated(VoiceRecognizerState state) {
        for (RecognitionStateListener listener : _stateListeners) {
            listener.onVoiceStateUpdated(state);
        }
        checkDone();
    }

    public void checkDone() {
        T recognizer = _recognizer;
        if (recognizer == null || !(_currentState instanceof Running)) {
            return;
        }
        boolean faceDone = !_params.usesMode(2) || recognizer.getFaceRecognizerState().isDone();
        boolean voiceDone = !_params.usesMode(1) || recognizer.getVoiceRecognizerState().isDone();
        if (faceDone && voiceDone) {
            abort(ExitReason.Completed);
        }
    }

    /** Builds a new enrollment for the current models (see RegenerationCheck). */
    public byte[] regenerate() {
        throw new UnsupportedOperationException("only enrollment and authentication sessions regenerate");
    }

    // accessors the states use

    public Context getContext() {
        return _context;
    }

    public P getParams() {
        return _params;
    }

    public T getRecognizer() {
        return _recognizer;
    }

    public void setRecognizer(T recognizer) {
        _recognizer = recognizer;
    }

    public TimeoutProvider getTimeoutProvider() {
        return _timeoutProvider;
    }

    public TimeoutProvider getSilenceTimeoutProvider() {
        return _silenceTimeoutProvider;
    }

    public Executor getExecutor() {
        return _executor;
    }

    public Executor getBackgroundExecutor() {
        return _backgroundExecutor;
    }

    public RecognizerSessionState getCurrentState() {
        return _currentState;
    }

    public RecognizerSessionResult getSessionResult() {
        return _sessionResult;
    }

    public Logger getLogger() {
        return _logger;
    }

    public RecognizerDataProvider.DataProviderError getErrorCode() {
        return _errorCode;
    }

    public void setErrorCode(RecognizerDataProvider.DataProviderError errorCode) {
        _errorCode = errorCode;
    }

    public void setLastException(Exception exception) {
        _lastException = exception;
    }

    public void addListener(RecognitionSessionListener listener) {
        _listeners.add(listener);
    }

    public void addStateListener(RecognitionStateListener listener) {
        _stateListeners.add(listener);
    }
}
