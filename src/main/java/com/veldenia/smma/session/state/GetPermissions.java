/*
 * Acts as a session state that makes sure every runtime permission its data providers need is
 * granted before the session moves on. entered() maps each provider's mode to a permission string
 * and checks the current grants. It then either finishes straight away or asks PermissionsFragment
 * to request the permissions, passing this state as the callback. Both paths end in
 * onRequestPermissionsResult. That method exits with the previous state's exit reason when
 * everything is granted, and with ExitReason.Perms otherwise.
 */
package com.veldenia.smma.session.state;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.veldenia.perms.PermissionsFragment;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * State for obtaining the permissions required to operate recognition
 * @param <I> The interface to the engine under test
 * @param <C> The RecognitionSession controlling the recognition operation
 */
public class GetPermissions<I extends MultiRecognizer, P extends SmmaParams<I>, C extends RecognizerSession<I, P, ?, C>> extends RecognizerSessionState<I, P, C> implements PermissionsFragment.PermissionsCallback {

    public GetPermissions(C recognitionSession, List<RecognizerDataProvider> dataProviders){
        super(recognitionSession, dataProviders);
    }

    @Override
    public void entered() {
        String[] permissions = getPermissions();
        int[] grantStates = checkSelfPermission(_recognitionSession.getContext(), permissions);
        if(allGranted(grantStates)){
            // When everything is already granted, the request is skipped and the callback is
            // invoked directly with request code 0.
            onRequestPermissionsResult(0, permissions, grantStates);
        }else{
            // The session context is cast to FragmentActivity, so the request path needs the
            // session's context to be one.
            PermissionsFragment.requestPermissions(
                    (FragmentActivity)_recognitionSession.getContext(),
                    permissions,
                    this
            );
        }
    }

    /*
     * get the list of permissions required by the current set of data providers
     */
    public String[] getPermissions(){
        List<String> permissions = new ArrayList<>();

        // Adds one entry per provider, so two providers with the same mode give a duplicate entry.
        // No providers give an empty array, which allGranted treats as fully granted.
        for (RecognizerDataProvider dataProvider : _dataProviders) {
            permissions.add(getPermissionFromMode(dataProvider.getMode()));
        }
        return permissions.toArray(new String[permissions.size()]);
    }

    public String getPermissionFromMode(int mode){
        switch (mode){
            case 2:
                return StringDecoder.decode(27806);
            case 1:
                return StringDecoder.decode(27808);
            default:
                // Any mode other than 1 or 2 throws here, and the exception propagates out of
                // entered() before any request is made.
                throw new IllegalArgumentException(StringBuilderFactory.concat(StringDecoder.decode(27807), mode));
        }
    }

    @Override
    public void abortAuthentication(ExitReason exitReason) {
        _logger.debug(StringDecoder.decode(27805));
        exit(exitReason);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // A late result is ignored once this state's task has finished, for example after
        // abortAuthentication has already exited.
        if(_task.isCancelled() || _task.isCompleted() || _task.isFaulted())
            return;

        if(allGranted(grantResults)){
            exit(_lastExitReason);
        }else{
            exit(ExitReason.Perms);
        }
    }

    /**
     * check if all permissions were granted
     */
    public boolean allGranted(int[] grantResults){
        int granted = 0;
        for(int result : grantResults){
            if(result == PackageManager.PERMISSION_GRANTED){
                granted ++;
            }
        }
        // Counts grants rather than stopping at the first denial; for an empty array 0 == 0, so it
        // counts as all granted.
        return granted == grantResults.length;
    }

    /*
     * check if each of the specified permissions is currently granted.
     */
    public int[] checkSelfPermission(Context context, String[] permissions){
        int[] grantStates =  new int[permissions.length];
        for(int i = 0; i < permissions.length; i++){
            grantStates[i] = ContextCompat.checkSelfPermission(
                    context,
                    permissions[i]
            );
        }
        return grantStates;
    }
}
