package com.zennotor.vcc.android;

import android.app.Activity;
import android.widget.ImageView;

import com.zennotor.vcc.android.rest.InteractionType;

/**
 * Interface for client extension.
 */
public interface IInitializingExtension {

    /**
     * Set avatar style for operator type.
     *
     * @param avatarView      avatar image view
     * @param interactionType type of interaction
     */
    void setAvatarStyle(final ImageView avatarView, final InteractionType interactionType);

    /**
     * Should initializing or queue donut progress bar be hidden.
     *
     * @param initializingFragment initializing or queue activity
     * @param hide                 true when donut progress should be hidden
     */
    void handleSetDonutProgressBarVisibility(Activity initializingFragment, boolean hide);

    /**
     * Handle enable recording audio.
     *
     * @return <b>true</b> when audio should be enabled.<b>false</b> when audio should be disabled.
     */
    boolean handleEnableRecordingAudio();

    /**
     * Handle enable recording video.
     *
     * @return <b>true</b> when video should be enabled.<b>false</b> when video should be disabled.
     */
    boolean handleEnableRecordingVideo();

    /**
     * Handle use donut progress bar for queue or initializing.
     *
     * @return <b>true</b> when donut progress bar should be used, otherwise text label will be visible.
     */
    boolean handleUseDonutProgressBar();

    /**
     * Should show main screen ad.
     *
     * @return true when main screen ad should be shown
     */
    boolean showMainScreenAd();

    /**
     * Use button images not texts.
     *
     * @return <b>true</b> when should show images instead of text buttons
     */
    boolean useButtonImagesNotTexts();

    /**
     * Should hide change connection timeout information.
     *
     * @return <code>true</code> to hide timeout message, otherwise retry button is visible
     */
    boolean handleHideChangeConnectionTypeTimeoutMessage();

    /**
     * Returns true when survey should be shown in modal mode, without closing.
     *
     * @return <b>true</b> when survey should be modal.
     */
    boolean handleSetSurveyAsLastActivity();

    /**
     * Returns true when initializing screen should be shown in modal mode, without closing.
     *
     * @return <b>true</b> when initializing should be modal.
     */
    boolean handleSetInitializingAsLastActivity();

    /**
     * Use alternative layout for connection change timeout message.
     *
     * @return <b>true</b> to use alternative layout, otherwise <b>false</b> for default
     */
    boolean useConnectionChangeAlternativeLayout();

}
