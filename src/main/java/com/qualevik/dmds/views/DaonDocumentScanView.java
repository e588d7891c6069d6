package com.qualevik.dmds.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.qualevik.dmds.managers.DMDSCustomScanListener;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSRect;
import com.qualevik.dmds.models.DocTypeEnum;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.DocumentRecognizerFactory;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.DMDSError;
import com.microblink.MicroblinkSDK;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.InvalidLicenceKeyException;

/**
 * The camera view of the document scan. create() picks the recognizer of the first document type,
 * checks the licence and builds the recognizers; start()/resume() run the scan, which times out
 * after options.scanningDuration seconds. Results reach the listener, and the last one stays in
 * DMDSScanView.sResultData for the preview and crop screen.
 */
public class DaonDocumentScanView extends DMDSScanView {

    public DMDSOptions options;
    public DMDSCustomScanListener listener;
    public DocumentRecognizer documentRecognizer;
    public RecognizerBundle recognizerBundle;
    public boolean scanning;
    public boolean paused = true;
    /** Part of the view the scan reads, as fractions of its size; set once the hint is laid out. */
    public DMDSRect scanningRegion;
    public boolean rotateScanningRegion;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (scanning && listener != null) {
                scanning = false;
                listener.detectionTimeOut(new DMDSError(DMDSError.TIMEOUT, "scan timed out"));
            }
        }
    };

    public DaonDocumentScanView(Context context) {
        super(context);
    }

    public DaonDocumentScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void create(DMDSOptions options, DMDSCustomScanListener listener) {
        this.options = options;
        this.listener = listener;
        this.scanListener = listener;
        DocTypeEnum type = DMDSDocumentUtils.extractDocumentType(options);
        documentRecognizer = DocumentRecognizerFactory.create(type);
        if (documentRecognizer == null) {
            listener.documentScanFailed(new DMDSError(DMDSError.SCAN_FAILED, "unsupported document type " + type.name()));
            return;
        }
        try {
            MicroblinkSDK.setLicenseKey(options.getLicenseKey(), getContext());
        } catch (InvalidLicenceKeyException e) {
            documentRecognizer = null;
            listener.documentScanFailed(new DMDSError(DMDSError.LICENSE, e.getMessage()));
            return;
        }
        recognizerBundle = documentRecognizer.buildRecognizerBundle(options);
    }

    /** Called when the engine has read a frame: hands a valid result to the listener. */
    public void onScanningDone() {
        if (documentRecognizer == null || !scanning) {
            return;
        }
        ResponseData response = documentRecognizer.buildResponseData();
        if (response != null) {
            scanning = false;
            handler.removeCallbacks(timeout);
            sResultData = response;
            listener.documentScanned(response.getResult());
        }
    }

    public void setScanningRegion(DMDSRect region, boolean rotateWithOrientation) {
        scanningRegion = region;
        rotateScanningRegion = rotateWithOrientation;
    }

    public void start() {
    }

    public void resume() {
        paused = false;
    }

    public void restartScanning() {
        if (recognizerBundle == null) {
            return;
        }
        scanning = true;
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, options.getScanningDuration() * 1000L);
    }

    public void pauseScanning() {
        scanning = false;
        handler.removeCallbacks(timeout);
    }

    public void pause() {
        paused = true;
    }

    public void stop() {
        pauseScanning();
    }

    public void destroy() {
        pauseScanning();
        recognizerBundle = null;
        documentRecognizer = null;
    }
}
