package com.veldenia.smma.session;

import android.content.Context;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.state.GetPermissions;
import com.veldenia.smma.session.state.LoadRecognizer;
import com.veldenia.smma.session.state.RecognizerSessionState;
import com.veldenia.smma.session.state.ReserveEnrollmentSpace;
import com.veldenia.smma.session.state.Running;
import com.veldenia.smma.session.state.SaveEnrollment;
import com.veldenia.smma.session.state.StartDataProviders;
import com.veldenia.smma.session.state.StopDataProviders;
import com.veldenia.smma.session.time.TimeoutProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Enrollment: reserves disk space for the new enrollment before it records, and saves the
 * enrollment after the data providers are stopped, when the recognizer completed.
 */
public class EnrollSession extends RecognizerSession<MultiEnroller, EnrollParams, EnrollListener, EnrollSession> {

    public EnrollSession(Context context, EnrollParams params, List<RecognizerDataProvider> dataProviders,
                         TimeoutProvider timeoutProvider, TimeoutProvider silenceTimeoutProvider,
                         Executor executor, Executor backgroundExecutor) {
        super(context, params, dataProviders, timeoutProvider, silenceTimeoutProvider, executor, backgroundExecutor);
    }

    @Override
    public List<RecognizerSessionState> makeStates() {
        List<RecognizerSessionState> states = new ArrayList<>();
        states.add(new GetPermissions<MultiEnroller, EnrollParams, EnrollSession>(this, _dataProviders));
        states.add(new ReserveEnrollmentSpace(this));
        states.add(new LoadRecognizer<MultiEnroller, EnrollParams, EnrollSession>(this));
        states.add(new StartDataProviders<MultiEnroller, EnrollParams, EnrollSession>(this, _dataProviders));
        states.add(new Running<MultiEnroller, EnrollParams, EnrollSession>(this));
        states.add(new StopDataProviders<MultiEnroller, EnrollParams, EnrollSession>(this, _dataProviders));
        states.add(new SaveEnrollment(this));
        return states;
    }

    /** SaveEnrollment calls this before it writes the enrollment. */
    public void savingEnrollment() {
        _executor.execute(new Runnable() {
            @Override
            public void run() {
                for (RecognitionSessionListener listener : _listeners) {
                    if (listener instanceof EnrollListener) {
                        ((EnrollListener) listener).onSavingEnrollment(EnrollSession.this);
                    }
                }
            }
        });
    }

    @Override
    public byte[] regenerate() {
        return _params.regenerate();
    }
}
