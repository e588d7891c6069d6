// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.components.ScanSoundPlayer;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ScanResultListener;

/** Base of the overlay controllers: joins the host fragment's camera view, the beep and the app's listener. */
public abstract class BaseOverlayController implements ScanResultListener {
    protected final ScanResultListener scanResultListener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected RecognizerRunnerView recognizerRunnerView;
    protected ScanSoundPlayer scanSoundPlayer;
    protected TorchController torchController;

    protected BaseOverlayController(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void onRecognizerRunnerViewCreated(RecognizerRunnerFragment hostFragment) {
        recognizerRunnerView = hostFragment.getRecognizerRunnerView();
        scanSoundPlayer = new ScanSoundPlayer(hostFragment.getActivity(), getBeepResourceId());
    }

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onFrameRecognitionDone(RecognitionSuccessType recognitionSuccessType);

    public abstract boolean isFirstSide();

    public abstract void saveState(Bundle outState);

    public abstract void restart();

    public abstract void cancelManualEntry();

    public abstract int getSplashResourceId();

    public abstract void clearPendingCallbacks();

    public abstract int getBeepResourceId();

    public void pauseScanning() {
        recognizerRunnerView.pauseScanning();
    }

    public void resumeScanning() {
        recognizerRunnerView.resumeScanning(true);
    }

    @Override
    public void onUnrecoverableError(Throwable throwable) {
        scanResultListener.onUnrecoverableError(throwable);
    }
}
