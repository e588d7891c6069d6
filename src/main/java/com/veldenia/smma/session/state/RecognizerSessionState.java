package com.veldenia.smma.session.state;

import bolts.Continuation;
import bolts.Task;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

import strings.StringDecoder;

/**
 * An abstract class defining a Recognition State.
 * <p>
 * Overview
 * <ul>
 * <li>Each State is a continuation of the task of the previous State.</li>
 * <li>State is entered in {@link #then(Task)}, which notifies the recognitionSession and calls
 *     the {@link #entered()} method</li>
 * <li>State is exited by calling {@link #exit(ExitReason)} or {@link #exit(Exception)}, which notify
 *     the recognitionSession and complete the task of the State.</li>
 * <li>Once exited, another State will be returned represented by the next continuation</li>
 * </ul>
 *
 * @param <I> The Type of the Recognizer Interface to connect with
 */
public abstract class RecognizerSessionState<I extends MultiRecognizer,  P extends SmmaParams<I>, C extends RecognizerSession<I, P, ?, C>>
        implements Continuation<ExitReason, Task<ExitReason>>, RecognizerDataProvider.RecognitionDataListener {
    public C _recognitionSession;
    public Logger _logger;

    /**
     * Set in then() from the previous task. A faulted or cancelled task becomes Error.
     */
    public ExitReason _lastExitReason;
    public Exception _lastError;
    public List<RecognizerDataProvider> _dataProviders;
    public Task<ExitReason> _task;
    /**
     * Replaced on every then() call, so each entry into the state gets a fresh task.
     */
    public Task.TaskCompletionSource _taskCompletionSource;

    public RecognizerSessionState(C recognitionSession){
        _recognitionSession = recognitionSession;
        _logger = recognitionSession.getLogger();
        // The state keeps its own list, copied from the caller's.
        _dataProviders = new ArrayList<>();
    }

    public RecognizerSessionState(C recognitionSession, List<RecognizerDataProvider> dataProviders){
        this(recognitionSession);
        _dataProviders.addAll(dataProviders);
    }

    /**
     * invoked when the module is entered. Do your thing in the implementation of this method.
     * <p>
     * This method is called on the same thread that called {@link #then(Task)}
     * When finished with the module, exit the module by called {@link #exit(ExitReason)}.
     * <p>
     * Note: this method should be used to initiate the asynchronous processing; for example
     * handling callbacks or waiting on data on condition variables.
     */
    public void entered() {
        // no-op
    }

    public void exited() {
        // no-op
    }

    public boolean isForeground(){
        return true;
    }

    public boolean shouldLogExecution(){
        return true;
    }

    public void unPause(){
        _logger.warn(StringDecoder.decode(43249));
    }

    @Override
    public void onRecognitionData(int mask, DataContainer dataContainer) {
        _logger.debug(
                StringDecoder.decode(43246),
                getClass().getSimpleName(),
                Thread.currentThread().getName(),
                mask == 1 ? StringDecoder.decode(43244) : StringDecoder.decode(43245)
        );
    }

    /**
     * Aborts the authentication process (for whatever reason)
     * @param exitReason The reason why authentication is being aborted
     */
    public void abortAuthentication(ExitReason exitReason) {
        _logger.warn(StringDecoder.decode(43238));
    }

    /*
     * DataProvider callbacks
     */

    @Override
    public void onDataProviderReady(RecognizerDataProvider participant) {
        _logger.debug(
                StringDecoder.decode(43242),
                getClass().getSimpleName(),
                Thread.currentThread().getName()
        );
    }

    @Override
    public void onDataProviderErrored(final RecognizerDataProvider dataProvider, final RecognizerDataProvider.DataProviderError errorCode) {
        // Provider errors arrive on provider threads. They are moved onto the session executor
        // before the state exits.
        _recognitionSession.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                _recognitionSession.setErrorCode(errorCode);
                exit(ExitReason.Error);
            }
        });
    }

    @Override
    public void onDataProviderReleased(RecognizerDataProvider participant) {
        _logger.debug(
                StringDecoder.decode(43243),
                getClass().getSimpleName(),
                Thread.currentThread().getName()
        );
    }

    /**
     * Synchronized and guarded, so only the first exit completes the task and later calls do
     * nothing. then() must have run first, or _task is null.
     */
    public final synchronized void exit(ExitReason exitReason){
        // exit has been called, but the task has already been completed
        if(_task.isCancelled() || _task.isCompleted() || _task.isFaulted()){
            return;
        }
        // The session and exited() are notified before the task completes, so the next state
        // starts after this one has left.
        _recognitionSession.exit(this);
        exited();

        ExitReason exit = exitReason;
        ExitReason sessionExit = _recognitionSession.getSessionResult().getExitReason();

        // None is replaced by a reason the session result already holds. For example, exit(None)
        // with a session result of TimedOut completes with TimedOut.
        if(exit == ExitReason.None  && sessionExit != ExitReason.None){
            exit = sessionExit;
        }

        _logger.debug(
                StringDecoder.decode(43239),
                getClass().getSimpleName(),
                Thread.currentThread().getName(),
                exit
        );

        // Error is signalled by cancelling the task. The next then() maps a cancelled task back to
        // Error, with no exception.
        if(exit != ExitReason.Error) {
            _taskCompletionSource.setResult(exit);
        }else{
            _taskCompletionSource.setCancelled();
        }
    }

    public final synchronized void exit(Exception exception){
        if(_task.isCancelled() || _task.isCompleted() || _task.isFaulted()){
            return;
        }
        // Failures while leaving are only logged, so the task still faults with the given
        // exception.
        try{
            _recognitionSession.exit(this);
            exited();
        }catch (Exception e){
            _logger.error(
                    StringDecoder.decode(43240),
                    e
            );
        }
        _logger.debug(
                StringDecoder.decode(43241) + getClass().getSimpleName()
        );
        _taskCompletionSource.setError(exception);
    }

    @Override
    public Task<ExitReason> then(Task<ExitReason> task) throws Exception {
        // The task exists before entered() runs, because entered() may call exit synchronously.
        _taskCompletionSource = Task.create();
        _task = _taskCompletionSource.getTask();

        if(task.isFaulted()){
            _lastExitReason = ExitReason.Error;
            // A fault carries its exception on to the session as the last exception.
            _lastError = task.getError();
            if(_lastError != null) {
                _recognitionSession.setLastException(_lastError);
            }
        }else if(task.isCancelled()){
            _lastExitReason = ExitReason.Error;
        }else{
            _lastExitReason = task.getResult();
        }

        if(_lastExitReason == ExitReason.Error && _lastError != null){
            _logger.error(StringDecoder.decode(43247), _lastError);
        }

        if(shouldLogExecution()) {
            _logger.debug(
                    StringDecoder.decode(43248),
                    getClass().getSimpleName(),
                    Thread.currentThread().getName()
            );
        }

        // The session learns of the new state before entered() runs. The returned task may already
        // be complete.
        _recognitionSession.enter(this);
        entered();

        return _task;
    }
}
