/*
 * Defines the overlay's UI states, each with an error flag, a minimum time it stays shown before a
 * later state may replace it, and a string resource for its error text. transition maps a card
 * detection status to the next state.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import androidx.annotation.StringRes;

import com.microblink.fragment.overlay.components.FlipManager;
import com.microblink.library.R;
import com.microblink.view.recognition.DetectionStatus;
import com.microblink.view.viewfinder.RectangleViewfinder;

public enum ScanLineUiState {
    SCANNING(false, 0, 0),
    FLIP_ANIMATION(false, FlipManager.FLIP_DURATION_MS, 0),
    ERROR_MOVE_CLOSER(true, RectangleViewfinder.ERROR_ANIMATION_DURATION, R.string.mb_error_camera_high),
    ERROR_MOVE_FARTHER(true, RectangleViewfinder.ERROR_ANIMATION_DURATION, R.string.mb_error_camera_near),
    ERROR_CARD_NOT_FULLY_VISIBLE(true, RectangleViewfinder.ERROR_ANIMATION_DURATION, R.string.mb_blinkcard_card_not_fully_visible);

    public final boolean isError;
    /**
     * A zero value, as for SCANNING, lets the next state replace this one at once.
     */
    public final long minDurationMs;
    /**
     * Zero for the two non-error states, which carry no message.
     */
    public @StringRes
    final int errorMessage;

    ScanLineUiState(boolean isError, long minDurationMs, @StringRes int errorMessage) {
        this.isError = isError;
        this.minDurationMs = minDurationMs;
        this.errorMessage = errorMessage;
    }

    /**
     * Switches on the constant's position, so reordering DetectionStatus changes the result; for
     * example ordinal 2 yields ERROR_MOVE_CLOSER.
     */
    public static ScanLineUiState transition(ScanLineUiState prevState, DetectionStatus newStatus) {
        // mapped by the position of the detection status constant
        switch (newStatus.ordinal()) {
            case 1:
            case 3:
                return SCANNING;
            case 2:
                return ERROR_MOVE_CLOSER;
            case 4:
            case 6:
            case 7:
                return ERROR_MOVE_FARTHER;
            // Ordinals 0, 5 and anything above 7 keep prevState unchanged.
            default:
                return prevState;
        }
    }
}
