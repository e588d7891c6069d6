/*
 * Runs an enrollment session through the shared RecognizerFragment lifecycle, building an
 * EnrollSession from EnrollParams. While the enrollment is being saved, it hides the camera and
 * overlay and shows an indeterminate progress dialog, which onPause dismisses. Only Completed and
 * Aborted count as finishable here. Every other exit reason leads the base class to show its error
 * dialog with retry and cancel.
 */
package com.veldenia.smma.fragment;

import android.app.ProgressDialog;
import android.view.View;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollListener;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

/**
 * Fragment that runs an enrollment session
 */
public class EnrollFragment extends RecognizerFragment<MultiEnroller, EnrollParams> implements EnrollListener {
    public ProgressDialog savingDialog;

    public static EnrollFragment newInstance(EnrollParams params) {
        EnrollFragment fragment = new EnrollFragment();
        RecognizerFragment.setArguments(fragment, params);
        return fragment;
    }

    @Override
    public boolean isFinishableExitReason(ExitReason reason) {
        // Narrower than the base rule, which finishes on any reason except Perms and Error; here,
        // for example, MediaUnavailable also opens the error dialog.
        return reason == ExitReason.Completed ||
                reason == ExitReason.Aborted;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from outliving the paused fragment, and nulling it
        // stops a later pause from dismissing it a second time.
        if (savingDialog != null) {
            savingDialog.dismiss();
            savingDialog = null;
        }
    }

    @Override
    public void onSavingEnrollment(EnrollSession enrollSession) {
        _cameraView.setVisibility(View.INVISIBLE);    //don't show camera while processing
        _overlay.setVisibility(View.INVISIBLE);    //don't show face or voice overlay while processing
        savingDialog = new ProgressDialog(getActivity(), R.style.VVDialogStyle);
        savingDialog.setTitle(getString(R.string.enroller_activity_title));
        savingDialog.setMessage(getString(R.string.enroll_saving_msg));
        savingDialog.setIndeterminate(true);
        savingDialog.show();
    }

    @Override
    public RecognizerSession makeRecognitionSession(EnrollParams evp) {
        return evp.makeRecognitionSession(_cameraView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enroll;
    }
}
