/*
 * Builds and drives the document-capture overlay for DocumentCaptureContract.
 * bindOverlayController stores the controller, and createLayout inflates the layout, routes the
 * torch, back and capture clicks to that controller, builds the status text, spinner, flash and
 * quad managers, then attaches the layout to the RecognizerRunnerView. The later callbacks use
 * those managers and views, so createLayout must run first. The capture button, torch and flash
 * updates are posted to a main-looper Handler, and cleanup cancels the animations and drops any
 * pending posts.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.microblink.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextStyler;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureAction;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureContract;
import com.microblink.fragment.overlay.documentcapture.detectionui.capture.CaptureButtonManager;
import com.microblink.fragment.overlay.documentcapture.detectionui.capture.CaptureButtonView;
import com.microblink.library.R;
import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.quadview.QuadViewManager;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;

import vfhrx.u;

public class DetectionOverlayView implements DocumentCaptureContract.OverlayView {

    public DetectionOverlayStrings strings;

    @StyleRes
    public final int styleRes;
    /**
     * When false, createLayout hides the whole top button container and both torch callbacks
     * return early without touching the torch button.
     */
    public boolean topButtonsVisible;

    public ImageButton torchButton;
    public ImageButton backButton;
    public CaptureButtonView captureButton;
    public StatusTextManager statusTextManager;
    public QuadViewManager quadViewManager;
    public SuccessFlashView successFlashView;
    public CaptureButtonManager captureButtonManager;
    public DocumentCaptureContract.OverlayController controller;

    public DetectionOverlayResources resources;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * calls the callback; cleanup empties its queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows the top torch and back buttons by default.
     */
    public DetectionOverlayView(@NonNull DetectionOverlayStrings strings, @StyleRes int styleRes) {
        this(strings, styleRes, true);
    }

    public DetectionOverlayView(@NonNull DetectionOverlayStrings strings, @StyleRes int styleRes, boolean topButtonsVisible) {
        this.strings = strings;
        this.styleRes = styleRes;
        this.topButtonsVisible = topButtonsVisible;
    }

    @Override
    public void bindOverlayController(DocumentCaptureContract.OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void createLayout(@NonNull Context context, @NonNull RecognizerRunnerView recognizerRunnerView) {
        // A null strings object is replaced with defaults from DetectionOverlayStrings.Builder for
        // this context.
        if (strings == null) {
            strings = new DetectionOverlayStrings.Builder(context).build();
        }

        resources = new DetectionOverlayResources(context, styleRes);
        // With attachToRoot false, the inflated view gets layout params from recognizerRunnerView
        // but is only added by addChildView at the end of this method.
        View rootView = LayoutInflater.from(context).inflate(R.layout.mb_overlay_document_capture, recognizerRunnerView, false);

        torchButton = rootView.findViewById(R.id.defaultTorchButton);
        // This listener is set even when the top buttons are hidden; the GONE container then keeps
        // it from being clicked.
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onTorchButtonClicked();
            }
        });

        backButton = rootView.findViewById(R.id.defaultBackButton);
        // In the hidden case the back button keeps its layout image and gets no click listener.
        if (!topButtonsVisible) {
            rootView.findViewById(R.id.topButtonsContainer).setVisibility(View.GONE);
        } else {
            backButton.setImageDrawable(resources.exitScanDrawable);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.onBackButtonClicked();
                }
            });
        }
        captureButton = rootView.findViewById(R.id.captureButton);

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onCaptureButtonClicked();
            }
        });

        // onScanStarted starts this manager's spinner, while showScanSuccess and cleanup cancel
        // it.
        captureButtonManager = new CaptureButtonManager(captureButton);

        TextSwitcher statusTextSwitcher = rootView.findViewById(R.id.statusTextSwitcher);
        statusTextSwitcher.setBackground(resources.instructionsBackgroundDrawable);
        statusTextManager = new StatusTextManager(statusTextSwitcher, new StatusTextStyler.Default(resources.instructionsTextAppearance));

        successFlashView = rootView.findViewById(R.id.successFlashView);
        successFlashView.setup(resources.successFlashColor);

        // Created with the configured rectangle colour; showDetection, clearDetection and
        // onConfigurationChanged all go through this manager.
        quadViewManager = QuadViewManagerFactory.createDocumentDetectionQuadViewManager(recognizerRunnerView, resources.detectionRectangleColor);

        recognizerRunnerView.addChildView(rootView, false);
    }

    @Override
    public void onScanStarted() {
        // Enabling the button and starting the spinner happen together on the UI thread, and
        // showScanSuccess later disables the button again.
        handler.post(new Runnable() {
            @Override
            public void run() {
                captureButton.setEnabled(true);
                captureButtonManager.startSpinnerAnimation();
            }
        });
    }

    @Override
    public void onTorchSupportStatusAvailable(boolean isTorchSupported) {
        if (!topButtonsVisible) {
            return;
        }
        // Copied into a final local so that the anonymous Runnable can capture it.
        final boolean torchSupported = isTorchSupported;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!torchSupported) {
                    torchButton.setVisibility(View.GONE);
                } else {
                    torchButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onTorchStateChanged(boolean isTorchOn) {
        if (!topButtonsVisible) {
            return;
        }
        final boolean torchOn = isTorchOn;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (torchOn) {
                    torchButton.setImageDrawable(resources.torchOnDrawable);
                } else {
                    torchButton.setImageDrawable(resources.torchOffDrawable);
                }
            }
        });
    }

    @Override
    public void showAction(@NonNull DocumentCaptureAction action) {
        // Chooses the text by ordinal: 0 gives torchButtonText, 1 captureButtonText and 2
        // backButtonText, while any other ordinal leaves the status unchanged. Reordering the
        // DocumentCaptureAction constants therefore changes which text is shown.
        switch (action.ordinal()) {
            case 0:
                statusTextManager.updateStatus(strings.torchButtonText);
                break;
            case 1:
                statusTextManager.updateStatus(strings.captureButtonText);
                break;
            case 2:
                statusTextManager.updateStatus(strings.backButtonText);
                break;
        }
    }

    @Override
    public void showDetection(@NonNull DisplayableQuadDetection detection) {
        // Unlike the button and torch updates, the detection calls are not posted through the
        // handler and run on the calling thread.
        quadViewManager.animateQuadToDetectionPosition(detection);
    }

    @Override
    public void clearDetection() {
        quadViewManager.animateQuadToDefaultPosition();
    }

    @Override
    public void clearAction() {
        // Replaces the status with the value of u.a(47905) rather than with one of the strings
        // fields.
        statusTextManager.updateStatus(u.a(47905));
    }

    @Override
    public void showScanSuccess(@NonNull DocumentCaptureContract.UiUpdateListener listener) {
        // All steps run in one posted runnable. The listener is told only when the spinner's
        // cancel animation ends, not when the flash animation finishes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Disable the capture button
                captureButton.setEnabled(false);
                // Make the flash visible
                successFlashView.setVisibility(View.VISIBLE);
                // Flash the screen
                successFlashView.startAnimation();

                // Stop the capture button spinner
                captureButtonManager.cancelSpinnerAnimation(new CaptureButtonManager.EndAnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        // Spinner animation has ended
                        listener.onUiUpdateFinished();
                    }
                });
            }
        });
    }

    @Override
    public void onConfigurationChanged(RecognizerRunnerView overlayView, Configuration newConfig) {
        // Only the quad manager receives the new configuration; the other views are not told of it
        // here.
        quadViewManager.configurationChanged(overlayView, newConfig);
    }

    @Override
    public void cleanup() {
        successFlashView.cancelAnimation();
        // Cancels the spinner with an empty listener, so nothing is signalled during cleanup.
        captureButtonManager.cancelSpinnerAnimation(new CaptureButtonManager.EndAnimationListener() {
            @Override
            public void onAnimationEnd() {
            }
        });
        // The null token removes every pending runnable and message, so torch, spinner or success
        // updates queued before cleanup never run.
        handler.removeCallbacksAndMessages(null);
    }
}
