package com.qualevik.dmds.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qualevik.dmds.managers.DMDSCustomScanListener;
import com.qualevik.dmds.recognizers.ResponseData;
import com.microblink.view.recognition.RecognizerRunnerView;

import unnamed.DmdsOrientationListener;

/**
 * Base of the document scan views: holds the engine's camera view and the scan listener,
 * and keeps the last scan's response (sResultData) for the preview and crop screen.
 */
public class DMDSScanView extends FrameLayout {

    /** The last response of a scan, read by DMDSPreviewActivity. */
    public static ResponseData sResultData;

    public RecognizerRunnerView recognizerRunnerView;
    public DMDSCustomScanListener scanListener;

    public DMDSScanView(Context context) {
        super(context);
        init(context);
    }

    public DMDSScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        recognizerRunnerView = new RecognizerRunnerView(context);
        recognizerRunnerView.setOrientationAllowedListener(new DmdsOrientationListener(this));
        addView(recognizerRunnerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
