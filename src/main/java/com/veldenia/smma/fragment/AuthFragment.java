/*
 * Runs an authentication session through the shared RecognizerFragment lifecycle, supplying its
 * layout and building an AuthSession from AuthParams. On each face state update with liveness type
 * 2 it logs the challenge details. If the challenge status is also 2, it aborts the session with
 * ChallengeFail. When the params carry an alternate auth icon, a layout button shows it, and a
 * click aborts the running session with ExternalAuth.
 */
package com.veldenia.smma.fragment;

import android.view.View;
import android.widget.ImageButton;

import com.veldenia.smma.FaceLivenessChallengeState;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthListener;
import com.veldenia.smma.session.AuthSession;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

import ObfuscatedStrings.StringDecoder;

/**
 * Fragment that runs an authentication session
 */
public class AuthFragment extends RecognizerFragment<MultiAuthenticator, AuthParams> implements AuthListener {
    public ImageButton externalAuthButton;

    public static AuthFragment newInstance(AuthParams params) {
        AuthFragment fragment = new AuthFragment();
        // The params go into the Bundle created by the RecognizerFragment constructor, so the
        // framework keeps them when the fragment is recreated.
        RecognizerFragment.setArguments(fragment, params);
        return fragment;
    }

    @Override
    public void onFaceStateUpdated(FaceRecognizerState state) {
        // The base handler does nothing, so the liveness checks below are the only effect of a
        // face update here.
        super.onFaceStateUpdated(state);

        if (state.getLivenessType() == 2) {
            FaceLivenessChallengeState cs = state.getFaceLivenessChallengeState();
            _logger.debug(StringDecoder.decode(39646));
            _logger.debug(StringDecoder.decode(39647), cs.getChallengeStatusString());
            _logger.debug(StringDecoder.decode(39648), cs.getChallengeTargetString());
            _logger.debug(StringDecoder.decode(39649), cs.getChallengeFeedbackString());
            _logger.debug(StringDecoder.decode(39650), cs.getChallengeFailureStatusString());

            // A challenge status of 2 ends the session right away with ChallengeFail instead of
            // letting it continue.
            if (cs.getChallengeStatus() == 2) {
                _recognitionSession.abort(ExitReason.ChallengeFail);
            }
        }
    }

    @Override
    public RecognizerSession makeRecognitionSession(AuthParams avp) {
        AuthSession session = avp.makeRecognitionSession(_cameraView);
        // Called from startRecognitionSession after the view exists, so getView() is usable here;
        // if the layout has no such button or the params give no icon, the button is left
        // untouched.
        externalAuthButton = (ImageButton) getView().findViewById(R.id.external_authenticator_btn);
        if(externalAuthButton != null && avp.getAltAuthIcon() != null) {
            externalAuthButton.setImageDrawable(avp.getIconDrawable(getContext(), avp.getAltAuthIcon()));
            externalAuthButton.setVisibility(View.VISIBLE);
            externalAuthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The session field can be cleared by finish or timeoutRecognitionSession, so
                    // the click checks it before aborting.
                    if(_recognitionSession != null) {
                        _recognitionSession.abort(ExitReason.ExternalAuth);
                    }
                }
            });
        }
        return session;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void onRecognitionSessionPaused() {
        //nothing here
    }

    @Override
    public void onRecognitionSessionFinished(ExitReason reason, MultiAuthenticator ma) {
        // Only delegates, so the base class still sets the result code and either broadcasts and
        // finishes or shows the retry dialog.
        super.onRecognitionSessionFinished(reason, ma);
    }
}
