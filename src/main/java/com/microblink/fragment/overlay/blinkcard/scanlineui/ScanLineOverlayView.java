package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.microblink.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayView;
import com.microblink.fragment.overlay.components.FlipManager;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.fragment.overlay.components.snackbar.SnackbarManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextStyler;
import com.microblink.library.R;
import com.microblink.recognition.Right;
import com.microblink.recognition.RightsManager;
import com.microblink.view.animation.DefaultScanLineAnimator;
import com.microblink.view.animation.ScanLineAnimator;
import com.microblink.view.blinkid.BlinkidCameraOverlay;
import com.microblink.view.recognition.DetectionStatus;
import com.microblink.view.recognition.RecognizerRunnerView;

import vfhrx.u;

/**
 * Overlay for card scanning with a scan line, a flip animation between card sides, and error
 * messages chosen from detection status. All view changes are posted to the main-thread handler.
 */
public class ScanLineOverlayView implements BlinkCardOverlayView {
    /** whether to show back button in default UI. */
    private final boolean showBackButton;
    /** whether to show snackbar when torch is turned on. */
    private final boolean showTorchSnackbar;
    /** String resources used in the overlay; defaults are built if none are given. */
    private ScanLineOverlayStrings strings;
    /** Theme to use. */
    @StyleRes
    private final int themeResId;
    // default UI references
    /** Manager which manages status text label. */
    private StatusTextManager statusTextManager;
    /** Flip animation manager for back side flip transition. */
    private FlipManager flipManager;
    /** default UI camera overlay reference */
    private BlinkidCameraOverlay cameraOverlay;
    /** torch button in default UI */
    private ImageView torchButton;
    /** manual entry button */
    private View manualEntryButton;
    /** snackbar manager which shows the snackbar when torch is turned on */
    private SnackbarManager snackbarManager;
    /** Object handling scan line animation */
    private ScanLineAnimator scanLineAnimator;
    /** context in which overlay is created */
    private Context context;
    /** object which contains default UI drawable resources */
    private ScanLineOverlayResources resources;

    // state variables
    /** Whether currently scanning first side */
    private boolean isFirstSide = true;
    /** timestamp of the last state update */
    private long lastTransitionTimeMs = 0;
    /** Current UI state. */
    private ScanLineUiState uiState = ScanLineUiState.SCANNING;
    /** Handler for scheduling actions on main thread. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Creates default overlay view.
     *
     * @param showBackButton
     *         whether back button in returned card UI should be shown
     * @param showTorchSnackbar
     *         whether snackbar should be shown when torch is turned on
     * @param strings
     *         string resources to use for card UI text
     * @param themeResId
     *         theme to use for styling the overlay
     */
    public ScanLineOverlayView(boolean showBackButton,
                               boolean showTorchSnackbar,
                               @NonNull ScanLineOverlayStrings strings,
                               @StyleRes int themeResId) {
        this.showBackButton = showBackButton;
        this.showTorchSnackbar = showTorchSnackbar;
        this.strings = strings;
        this.themeResId = themeResId;
    }

    /**
     * Inflates default UI layout and sets up reference to cameraOverlay.
     *
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public ViewGroup createLayout(@NonNull final Activity activity, @NonNull ViewGroup actualUiContainer) {
        this.context = activity;
        // The constructor takes strings as non-null, but a null value still falls back to default
        // strings built from the activity.
        if (this.strings == null) {
            this.strings = new ScanLineOverlayStrings.Builder(activity).build();
        }
        resources = new ScanLineOverlayResources(activity, themeResId);

        ViewGroup overlayUiLayout = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.mb_overlay_blink_card, actualUiContainer, false);

        TextSwitcher statusLabel = overlayUiLayout.findViewById(R.id.scanInstructionsTv);
        statusTextManager = new StatusTextManager(statusLabel, new StatusTextStyler.Default(resources.instructionsTextAppearance), R.anim.mb_blinkcard_instructions_right_out,
                R.anim.mb_blinkcard_instructions_left_in);
        statusTextManager.setShouldAnimate(true);
        statusTextManager.setSimultaneouslyStartAnimations(true);

        View flipCardView = overlayUiLayout.findViewById(R.id.flipCardView);
        flipManager = new FlipManager(flipCardView);
        cameraOverlay = overlayUiLayout.findViewById(R.id.scan_frame_layout);
        // The ad view is shown unless both rights checks pass.
        if (!RightsManager.llIIIlllll() || !RightsManager.llIIlIlIIl(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY)) {
            cameraOverlay.setMicroblinkAdVisibility(View.VISIBLE);
        }
        scanLineAnimator = new DefaultScanLineAnimator(cameraOverlay);

        View topButtonsContainer = overlayUiLayout.findViewById(R.id.top_buttons_container);
        // The top buttons fit system windows only when the back button is shown.
        topButtonsContainer.setFitsSystemWindows(showBackButton);

        ImageView backButton = overlayUiLayout.findViewById(R.id.defaultBackButton);
        if (!showBackButton) {
            backButton.setVisibility(View.GONE);
        } else {
            // initialize and show back button if necessary
            backButton.setImageDrawable(resources.exitScanDrawable);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }

        torchButton = overlayUiLayout.findViewById(R.id.defaultTorchButton);
        // torch button is shown only together with the back button
        if (!showBackButton) {
            torchButton.setVisibility(View.GONE);
            // When hidden, the torch button is cleared, so createTorchController passes null to
            // the torch controller.
            torchButton = null;
        } else {
            torchButton.setVisibility(View.VISIBLE);
        }

        View bottomFillerViewInLandscape = overlayUiLayout.findViewById(R.id.toolbarSpace);
        if (bottomFillerViewInLandscape != null) {
            // The landscape filler takes the toolbar's place only when the toolbar buttons are
            // hidden.
            bottomFillerViewInLandscape.setVisibility(showBackButton ? View.GONE : View.VISIBLE);
        }

        manualEntryButton = overlayUiLayout.findViewById(R.id.manual_entry);

        ViewSwitcher glareSnackbarSwitcher = overlayUiLayout.findViewById(R.id.snackbarViewSwitcher);
        snackbarManager = new SnackbarManager(
                glareSnackbarSwitcher,
                strings.glareMessage,
                resources.glareWarningBackgroundDrawable,
                new StatusTextStyler() {
                    @Override
                    public void applyStyle(@NonNull TextView textView) {
                        textView.setLineSpacing(4, 1);
                        textView.setTextAppearance(textView.getContext(), resources.glareWarningTextAppearance);
                    }
                });

        return overlayUiLayout;
    }

    /**
     * Creates and sets up {@link TorchController} for controlling recognizer's torch mode.
     *
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public TorchController createTorchController(@NonNull RecognizerRunnerView runnerView) {
        TorchController torchController = new TorchController();
        torchController.setup(torchButton, runnerView, resources.torchOffDrawable, resources.torchOnDrawable);
        return torchController;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTorchStateChanged(final boolean isOn) {
        // Any other combination hides the snackbar, so turning the torch off always hides it.
        if (isOn && showTorchSnackbar) {
            snackbarManager.showSnackbar();
        } else {
            snackbarManager.hideSnackbar();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disableManualEntryButton() {
        manualEntryButton.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void enableManualEntryButton(final View.OnClickListener onClickListener) {
        // if already visible, ignore
        if (manualEntryButton.getVisibility() == View.VISIBLE) {
            return;
        }

        float offsetY = context.getResources().getDimension(R.dimen.mb_margin_bottom_manual_entry_btn);
        manualEntryButton.setTranslationY((int) offsetY);
        // The button starts offset by the bottom-margin dimension and slides to 0 over 500 ms,
        // overshooting slightly.
        manualEntryButton.animate().setInterpolator(new OvershootInterpolator()).translationY(0).setDuration(500L);
        manualEntryButton.setVisibility(View.VISIBLE);
        manualEntryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while the glare snackbar is shown.
                if (!snackbarManager.isSnackbarShown()) {
                    onClickListener.onClick(view);
                }
            }
        });
    }

    @Override
    public void onFirstSideScanStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                isFirstSide = true;
                // The text is set directly because applyState does nothing when the state is
                // already SCANNING, for example on a rescan.
                statusTextManager.updateStatusImmediately(getStatusMessage());

                scanLineAnimator.onScanStart();
                applyState(ScanLineUiState.SCANNING);
            }
        });
    }

    @Override
    public void onSecondSideScanStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                isFirstSide = false;

                applyState(ScanLineUiState.FLIP_ANIMATION);
                // FLIP_ANIMATION is applied before the flip starts so the status text switches at
                // once. SCANNING is requested only after the returned animation duration.
                long animDuration = flipManager.flipToBackSide();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyState(ScanLineUiState.SCANNING);
                    }
                }, animDuration);
            }
        });
    }

    @Override
    public void onCardDetectionUpdate(DetectionStatus status) {
        // This is not posted itself. The state comparison in applyState happens on the calling
        // thread, and only the change is posted.
        applyState(ScanLineUiState.transition(uiState, status));
    }

    @Override
    public void onFrameProcessingStatus(BlinkCardProcessingStatus status) {
        // Other processing statuses leave the state unchanged.
        if (status == BlinkCardProcessingStatus.FieldIdentificationFailed) {
            applyState(ScanLineUiState.ERROR_CARD_NOT_FULLY_VISIBLE);
        }
    }

    @Override
    public void onScanningPaused() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The animator exists only after createLayout has run. Until then, pause and
                // resume do nothing.
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanPause();
                }
            }
        });
    }

    @Override
    public void onScanningResumed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanResume();
                }
            }
        });
    }

    private String getStatusMessage() {
        // During the flip, the text is flipCardInstructions. Otherwise it depends on which side
        // is being scanned.
        if (uiState == ScanLineUiState.FLIP_ANIMATION) {
            return strings.flipCardInstructions;
        } else {
            return isFirstSide ? strings.frontSideInstructions : u.a(31378);
        }
    }

    /**
     * Requesting the current state only refreshes the timestamp. Repeated identical requests keep
     * pushing back the moment the hold on that state ends.
     */
    private void applyState(final ScanLineUiState state) {
        // The time is taken when the request is made, not when the posted runnable runs.
        final long now = System.currentTimeMillis();

        if (state == uiState) {
            lastTransitionTimeMs = now;
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // keep the current state for at least its minimum duration, except for the flip animation
                if (now - lastTransitionTimeMs < uiState.minDurationMs && state != ScanLineUiState.FLIP_ANIMATION) {
                    return;
                }

                uiState = state;
                lastTransitionTimeMs = now;

                // Error states show their own string resource and mark the viewfinder as in error.
                // Other states restore the side-specific instructions and clear the error.
                if (uiState.isError) {
                    statusTextManager.updateStatusImmediately(state.errorMessage);
                    cameraOverlay.onError();
                } else {
                    statusTextManager.updateStatusImmediately(getStatusMessage());
                    cameraOverlay.clearError();
                }
            }
        });
    }
}
