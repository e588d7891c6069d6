package com.veldenia.smma.session;

import android.content.Context;

import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.state.GetPermissions;
import com.veldenia.smma.session.state.LoadRecognizer;
import com.veldenia.smma.session.state.RecognizerSessionState;
import com.veldenia.smma.session.state.RegenerationCheck;
import com.veldenia.smma.session.state.Running;
import com.veldenia.smma.session.state.StartDataProviders;
import com.veldenia.smma.session.state.StopDataProviders;
import com.veldenia.smma.session.time.TimeoutProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Authentication: checks that the stored enrollment suits the loaded models (regenerating it when
 * the models changed) before it loads the authenticator.
 */
public class AuthSession extends RecognizerSession<MultiAuthenticator, AuthParams, AuthListener, AuthSession> {

    public AuthSession(Context context, AuthParams params, List<RecognizerDataProvider> dataProviders,
                       TimeoutProvider timeoutProvider, Executor executor, Executor backgroundExecutor) {
        super(context, params, dataProviders, timeoutProvider, null, executor, backgroundExecutor);
    }

    @Override
    public List<RecognizerSessionState> makeStates() {
        List<RecognizerSessionState> states = new ArrayList<>();
        states.add(new GetPermissions<MultiAuthenticator, AuthParams, AuthSession>(this, _dataProviders));
        states.add(new RegenerationCheck<MultiAuthenticator, AuthParams, AuthSession>(this));
        states.add(new LoadRecognizer<MultiAuthenticator, AuthParams, AuthSession>(this));
        states.add(new StartDataProviders<MultiAuthenticator, AuthParams, AuthSession>(this, _dataProviders));
        states.add(new Running<MultiAuthenticator, AuthParams, AuthSession>(this));
        states.add(new StopDataProviders<MultiAuthenticator, AuthParams, AuthSession>(this, _dataProviders));
        return states;
    }

    /**
     * The stored enrollment no longer suits the models: an enroller rebuilds it for these models from the media
     * that enrollment keeps beside it (EnrollParams' default media store).
     */
    @Override
    public byte[] regenerate() {
        EnrollParams enrollParams = new EnrollParams(_context);
        enrollParams.setModelAssets(_params.getModelAssets());
        enrollParams.setEnrollmentStore(_params.getEnrollmentStore());
        enrollParams.setAuthStatePath(_params.getAuthStatePath());
        enrollParams.setEncryptor(_params.getEncryptor());
        return enrollParams.regenerate();
    }
}
