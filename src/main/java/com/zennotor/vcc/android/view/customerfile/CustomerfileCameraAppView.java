/*
 * Adapts the default camera view to the customer-file flow by reacting to step events. Each
 * constructor runs the same init, which turns off both camera masks, shows the retake button and
 * hides the cancel button. The view shows itself and opens the photo view when a picture is
 * requested, and hides itself on the other handled steps. Hold events toggle visibility, and
 * processFinished records whether the view was already hidden when a hold began, so the view is
 * not reopened afterwards.
 */
package com.zennotor.vcc.android.view.customerfile;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.view.DefaultCameraAppView;
import com.zennotor.vcc.business.customerfile.OnCustomerfileStepListener;
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter;

import org.jetbrains.annotations.NotNull;

import ObfuscatedStrings.StringDecoder;

public class CustomerfileCameraAppView extends DefaultCameraAppView implements OnCustomerfileStepListener {

    public CustomerfileCameraAppView(Context context) {
        super(context);
        init();
    }

    public CustomerfileCameraAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerfileCameraAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomerfileCameraAppView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by all four constructors, so every inflation path gets the same mask and button
     * setup.
     */
    private void init() {
        setFrontCameraMask(0);
        setBackCameraMask(0);
        setShowRetakeButton(true);
        setShowCancelButton(false);
    }

    @Override
    public void onCustomerfileAskPermission() {
        setVisibility(GONE);
    }

    @Override
    public void onCustomerfileCancelUploading() {
        Timber.d(StringDecoder.decode(50204));
        setVisibility(GONE);
    }

    @Override
    public void onCustomerfileChooseLocalFile() {
        setVisibility(GONE);
    }

    @Override
    public void onCustomerfileDeny() {
        setVisibility(GONE);
    }

    @Override
    public void onCustomerfileErrorUploading() {
        setVisibility(GONE);
    }

    @Override
    public void onCustomerfileFileToSendSelected() {
        Timber.d(StringDecoder.decode(50205));
        setVisibility(GONE);
    }

    @Override
    public void onCustomerfileFinishUploading() {
        setVisibility(GONE);
    }

    /**
     * Example: a visible view gets hold true, so processFinished becomes false and the view hides;
     * hold false then shows it again. A hidden view gets hold true, so processFinished becomes
     * true; hold false returns early and the view stays hidden.
     */
    @Override
    public void onCustomerfileHoldEvent(boolean isOnHold) {
        if(isOnHold) {
            processFinished = getVisibility() != VISIBLE;
        } else {
            if(processFinished) {
                return;
            }
        }
        setVisibility(isOnHold ? GONE : VISIBLE);
    }

    @Override
    public void onCustomerfileSelectFile() {
        setVisibility(GONE);
    }

    /**
     * Apart from the end of a hold, this is the only handler here that makes the view visible.
     */
    @Override
    public void onCustomerfileTakePicture() {
        setVisibility(VISIBLE);
        openCameraTakePhotoView();
    }

    @Override
    public void onCustomerfileUploadStarting() {
        Timber.d(StringDecoder.decode(50206));
        setVisibility(GONE);
    }

    @Override
    public void onCustomerfileUploadingProgress(int progress) {
        // The progress value is passed as a format argument to the debug log, and the view stays
        // hidden while uploading.
        Timber.d(StringDecoder.decode(50207), progress);
        setVisibility(GONE);
    }

    /**
     * Left empty, so this view keeps no reference to the presenter.
     */
    @Override
    public void attach(@NotNull OnlineLegitimationPresenter onlineLegitimationPresenter) {
    }

    @Override
    public void onCustomerfileAntivirusCancelUploading() {

    }

    @Override
    public void onCustomerfileIncorrect() {

    }

    @Override
    public void onCustomerfileOrientationChanged(int orientation) {

    }

    /**
     * True when a hold began with the view not visible, and read when the hold ends to skip
     * showing it. It starts false, so a hold-end event with no earlier hold start shows the view.
     */
    public boolean processFinished;
}
