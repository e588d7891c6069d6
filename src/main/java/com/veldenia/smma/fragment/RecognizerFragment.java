/*
 * Provides the shared lifecycle for face and voice recognition screens: subclasses supply a layout
 * and a session factory, and this class starts, aborts and finishes the session. onResume calls
 * startRecognitionSession, which reads the params, prepares the result Intent, builds the session
 * and registers listeners. It then sends a synchronous init broadcast and starts the session. When
 * the session finishes, the result code and session result are broadcast locally before finish, or
 * held while an error dialog offers retry and cancel, plus app settings for permission failures.
 * onPause aborts the session unless it is waiting for permissions.
 */
package com.veldenia.smma.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veldenia.fragment.FinishableFragment;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.result.RecognizerSessionResult;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.state.GetPermissions;
import com.veldenia.smma.session.state.Stopped;
import com.veldenia.smma.view.RecognizerFragmentErrorDialog;
import com.veldenia.util.DataCache;
import com.veldenia.video.CameraPreview;
import com.veldenia.vvutils.R;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Abstract Fragment that defines common recognizer logic
 */
public abstract class RecognizerFragment<T extends MultiRecognizer, P extends SmmaParams<T>>
        extends FinishableFragment implements RecognizerSession.RecognitionSessionListener<T, P>,
        RecognizerSession.RecognitionStateListener {
    public static final String RESULTCODE_FIELD = null;
    public static final String RESULTINTENT_FIELD = null;

    /**
     * Uses the runtime class, so log output names the concrete subclass rather than this abstract
     * one.
     */
    public Logger _logger = LoggerFactory.getLogger(getClass());
    public CameraPreview _cameraView;
    public ViewGroup _overlay;
    /**
     * Recomputed from the params on each session start as VISIBLE or GONE and applied to the
     * camera view.
     */
    public int _faceVisibility;
    //subclasses should use this to send results back to calling activity
    public int _resultCode = Activity.RESULT_CANCELED;
    public Intent _resultIntent = new Intent();

    //Subclasses may reassign this
    public RecognizerSession _recognitionSession;

    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;

    static {
        StringDecoder.decodeFields(RecognizerFragment.class, 1086);
    }

    /**
     * Returns the first model asset whose last path segment starts with a fixed prefix, or a fixed
     * default when none matches; split treats File.separator as a regular expression.
     */
    public static String getVoiceModelAsset(SmmaParams params) {
        for (String s : params.getModelAssets()) {
            String[] parts = s.split(File.separator);
            if (parts[parts.length - 1].startsWith(StringDecoder.decode(27642))) return s;
        }
        return StringDecoder.decode(27643);
    }

    /**
     * Needs an existing arguments Bundle, which this class's constructor always creates; on a
     * fragment without one, getArguments returns null.
     */
    public static <P extends SmmaParams> Fragment setArguments(Fragment fragment, P params) {
        fragment.getArguments().putParcelable(SmmaParams.FIELD_NAME, params);
        return fragment;
    }

    public RecognizerFragment() {
        // Creating the Bundle up front lets setArguments and setParams put values into it
        // directly.
        setArguments(new Bundle());
    }

    public P getParams() {
        // Reads the params from the arguments on each call, so a session start sees whatever
        // setParams last stored.
        return SmmaParams.fromBundle(getArguments(), getActivity());
    }

    public void setParams(P params) {
        getArguments().putParcelable(SmmaParams.FIELD_NAME, params);
    }

    //Overriding methods should call super.onCreateView()
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);

        // reset the progress dialog reference for the new view
        progressDialog = null;

        // Restores the values written in onSaveInstanceState, so a recreated fragment keeps the
        // earlier result code and Intent.
        if (savedInstanceState != null) {
            _resultCode = savedInstanceState.getInt(StringDecoder.decode(27644));
            _resultIntent = savedInstanceState.getParcelable(StringDecoder.decode(27645));
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode(27654), _resultCode);
        outState.putParcelable(StringDecoder.decode(27655), _resultIntent);
    }

    //Overriding methods should call super.onResume()
    @Override
    public void onResume() {
        super.onResume();
        //Start a session if there is none or the previous one has stopped
        if (_recognitionSession == null || _recognitionSession.getCurrentState() instanceof Stopped) {
            startRecognitionSession();
        }
    }

    //Overriding methods should call super.onPause()
    @Override
    public void onPause() {
        _logger.debug(StringDecoder.decode(27646));
        // Close a dialog if open.
        super.onPause();
        // Cancelling fires the dialog's cancel listener, which for the error dialog broadcasts the
        // result and finishes.
        if (alertDialog != null && alertDialog.isShowing()) {
            _logger.debug(StringDecoder.decode(27647));
            alertDialog.cancel();
        }

        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }

        //stop recognition unless it is waiting for permissions
        _logger.debug(StringDecoder.decode(27648), _recognitionSession);
        _logger.debug(StringDecoder.decode(27649), _recognitionSession != null ? _recognitionSession.getCurrentState() : null);
        // A session in GetPermissions is kept, so a pause during the permission request doesn't
        // abort it; onResume then finds it not Stopped and leaves it running.
        if (_recognitionSession != null && !(_recognitionSession.getCurrentState() instanceof GetPermissions)) {
            _logger.debug(StringDecoder.decode(27650));
            abortRecognitionSession();
        }
    }

    @Override
    public void finish() {
        super.finish();
        //Clean up some stuff so it's freed sooner
        if (_overlay != null) {
            _overlay = null;
        }

        if (_cameraView != null) {
            _cameraView = null;
        }

        if (_recognitionSession != null) {
            _recognitionSession = null;
        }

        // A fresh Intent drops the extras of the finished session, including its params and
        // result.
        _resultIntent = new Intent();
    }

    public void timeoutRecognitionSession() {
        if (_recognitionSession != null) {
            // The session is told about the timeout before the field is cleared, so the next
            // onResume starts a new session.
            _recognitionSession.onTimeout();
            _recognitionSession = null;
        }
    }

    public void abortRecognitionSession() {
        if (_recognitionSession != null) _recognitionSession.abort();
    }

    /**
     * By default every reason except Perms and Error ends the fragment; those two open the retry
     * dialog instead.
     */
    public boolean isFinishableExitReason(ExitReason exitReason) {
        return exitReason != ExitReason.Perms && exitReason != ExitReason.Error;
    }

    public abstract RecognizerSession makeRecognitionSession(P rcp);

    public int makeResultCode(ExitReason reason, T recognizer) {
        // Only Completed maps to RESULT_OK; every other reason, including Aborted, gives
        // RESULT_CANCELED.
        return reason == ExitReason.Completed ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    public void updateResultIntent(Intent resultIntent, RecognizerSessionResult sessionResult) {
        resultIntent.putExtra(RecognizerSessionResult.FIELD_NAME, sessionResult);
    }

    public void startRecognitionSession() {
        final P rcp = getParams();
        View root = getView();
        // Mode 2 in the params decides whether the camera preview is shown, and the same value is
        // kept in _faceVisibility.
        this._faceVisibility = rcp.usesMode(2) ? View.VISIBLE : View.GONE;

        //get subviews
        _cameraView = (CameraPreview) root.findViewById(R.id.camera_view);
        _cameraView.setVisibility(_faceVisibility);
        _overlay = (ViewGroup) root.findViewById(R.id.overlay);

        //set the result Intent action to the broadcast name and include params, so other objects can pick them up.
        //Done before building the recognition session, so build errors can return valid broadcasts with params.
        _resultIntent = new Intent();
        _resultIntent.setAction(rcp.getBroadcastName());
        _resultIntent.putExtra(SmmaParams.FIELD_NAME, rcp);

        try {
            _logger.debug(StringDecoder.decode(27661), rcp.getClass().getSimpleName(), rcp);
            // If this throws, _recognitionSession keeps its earlier value, possibly null, which is
            // why onRecognitionSessionFinished checks it before reading the result.
            _recognitionSession = makeRecognitionSession(rcp);

            // The session result is added before start, so a broadcast sent at any later point
            // carries it.
            _resultIntent.putExtra(RecognizerSessionResult.FIELD_NAME, _recognitionSession.getSessionResult());

            //register ourself, the overlay and the activity as listeners on the recognition session
            _recognitionSession.addListener(this);
            _recognitionSession.addStateListener(this);

            if (_overlay instanceof RecognizerSession.RecognitionSessionListener)
                _recognitionSession.addListener((RecognizerSession.RecognitionSessionListener) _overlay);

            if (_overlay instanceof RecognizerSession.RecognitionStateListener)
                _recognitionSession.addStateListener((RecognizerSession.RecognitionStateListener) _overlay);

            if (getActivity() instanceof RecognizerSession.RecognitionSessionListener) {
                _recognitionSession.addListener((RecognizerSession.RecognitionSessionListener) getActivity());
            }

            if (getActivity() instanceof RecognizerSession.RecognitionStateListener) {
                _recognitionSession.addStateListener((RecognizerSession.RecognitionStateListener) getActivity());
            }

            // The init broadcast is delivered synchronously before start, so its receivers hold
            // the session before it begins running.
            sendInitBroadcast(rcp);
            _recognitionSession.start();
        } catch (Exception ex) {
            _logger.error(StringDecoder.decode(27662), ex);
            // One specific exception message maps to NoEnrollments; any other failure, including
            // one with a null message, maps to Error, and both report a null recognizer.
            if (ex.getMessage()!=null && ex.getMessage().equals(StringDecoder.decode(27663))) {
                onRecognitionSessionFinished(ExitReason.NoEnrollments, null);
            } else onRecognitionSessionFinished(ExitReason.Error, null);
        }
    }

    public void sendInitBroadcast(SmmaParams rcp) {
        _logger.debug(StringDecoder.decode(27659));
        Intent initIntent = new Intent(rcp.getInitBroadcastName());
        DataCache.putIntentExtra(initIntent, StringDecoder.decode(27660), _recognitionSession);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcastSync(initIntent);
    }

    public void sendBroadcast() {
        _logger.debug(StringDecoder.decode(27658));
        // sendBroadcastSync runs the local receivers before returning, so callers can call finish
        // right after it.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcastSync(_resultIntent);
    }

    public abstract int getLayoutId();

    @Override
    public void onRecognitionSessionInit(P rcp) {
        //nothing to do here
    }

    @Override
    public void onRecognitionSessionStarted(P rcp, T r) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onRecognitionSessionLoaded(P rcp, T r) {

    }

    @Override
    public void onRegeneration() {
        // The dialog is built on the UI thread because this callback is posted through
        // runOnUiThread; onRecognitionSessionStarted later dismisses it, and onPause cancels it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = new ProgressDialog(getActivity(), R.style.VVDialogStyle);
                progressDialog = ProgressDialog.show(getActivity(),
                        getString(R.string.autoregeneration_title),
                        getString(R.string.autoregeneration_msg), true);
            }
        });
    }

    @Override
    public void onRecognitionSessionFinished(final ExitReason exitReason, T r) {
        _logger.debug(StringDecoder.decode(27651), exitReason, r);
        // Set before the finishable check, so the direct finish and every dialog button broadcast
        // the same code.
        _resultCode = makeResultCode(exitReason, r);

        // the session may be missing if building it failed
        if (_recognitionSession != null) {
            updateResultIntent(_resultIntent, _recognitionSession.getSessionResult());
        }
        // With the default rules, Completed gives RESULT_OK and finishes at once, while Perms
        // gives RESULT_CANCELED and shows the dialog with an extra settings button.
        if (isFinishableExitReason(exitReason)) {
            _logger.debug(StringDecoder.decode(27652));
            //session is done: return the result to the caller
            sendBroadcast();
            finish();
        } else {
            //Not a finishable exit reason: display an error dialog offering retry and cancel
            _logger.debug(StringDecoder.decode(27653));
            AlertDialog.Builder builder = new RecognizerFragmentErrorDialog(getActivity(), getParams(), exitReason)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            _logger.debug(StringDecoder.decode(5735));
                            sendBroadcast();
                            finish();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            _logger.debug(StringDecoder.decode(5747));
                            sendBroadcast();
                            finish();
                        }
                    })
                    .setPositiveButton(R.string.dialog_retry, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            _logger.debug(StringDecoder.decode(5766));
                            // Mark the broadcast result as a retry before restarting
                            _resultIntent.putExtra(StringDecoder.decode(5767), true);
                            sendBroadcast();
                            // Retry the session.
                            startRecognitionSession();
                        }
                    });

            //If the error is missing permissions, also offer to open the app settings
            if (exitReason == ExitReason.Perms) {
                builder.setNeutralButton(R.string.app_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                        sendBroadcast();
                        finish();
                    }
                });
            }

            // Kept in alertDialog so onPause can cancel it and showMediaUnavailableDialog can see
            // that it is showing.
            alertDialog = builder.show();
        }
    }

    public void openAppSettings() {
        Context context = getContext();
        try {
            Intent intent = new Intent(StringDecoder.decode(27656));
            // The Intent targets a URI that ends with this app's package name; if no activity
            // handles it, the exception's message is shown in a plain alert instead.
            intent.setData(Uri.parse(StringDecoder.decode(27657) + context.getPackageName()));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new AlertDialog.Builder(context).setTitle(context.getString(R.string.bad_error_title))
                    .setMessage(e.getLocalizedMessage()).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    public int getResultCode() {
        return _resultCode;
    }

    public Intent getResultIntent() {
        return _resultIntent;
    }

    @Override
    public void onFaceUnavailable() {
        showMediaUnavailableDialog(R.string.camera_error);
    }

    @Override
    public void onVoiceUnavailable() {
        showMediaUnavailableDialog(R.string.audio_record_error);
    }

    @Override
    public void onRecognitionSessionPaused() {

    }

    @Override
    public void onFaceStateUpdated(FaceRecognizerState newState) {

    }

    @Override
    public void onVoiceStateUpdated(VoiceRecognizerState newState) {

    }

    public void showMediaUnavailableDialog(int titleId){
        // When a dialog is already up, for example after onFaceUnavailable, a second failure swaps
        // its message to the camera_audio_error text instead of stacking a second dialog.
        if(alertDialog != null && alertDialog.isShowing()){
            alertDialog.setMessage(getString(R.string.camera_audio_error));
        }else{
            alertDialog = new AlertDialog.Builder(getActivity(), R.style.VVDialogStyle)
                    .setTitle(R.string.bad_error_title)
                    .setMessage(titleId)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog cannot be cancelled, so OK is the only way out, and it
                            // aborts the session with MediaUnavailable.
                            _recognitionSession.abort(ExitReason.MediaUnavailable);
                        }
                    }).create();
            alertDialog.show();
        }
    }
}
