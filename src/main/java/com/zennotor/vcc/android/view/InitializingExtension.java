/*
 * Gives fixed answers to the initializing-screen extension questions and styles the caller's
 * avatar by interaction type. The only logic is in setAvatarStyle, which makes the avatar round
 * for audio and chat and square for video. Recording is enabled for audio and not for video.
 */
package com.zennotor.vcc.android.view;

import android.app.Activity;
import android.widget.ImageView;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.rest.InteractionType;

public class InitializingExtension implements IInitializingExtension
{
    @Override
    public boolean handleSetInitializingAsLastActivity()
    {
        return true;
    }

    @Override
    public void setAvatarStyle(final ImageView avatarView, final InteractionType interactionType)
    {
        // A missing avatar view is ignored, but a non-null view must be a RoundedImageView or the
        // casts below throw ClassCastException.
        if (avatarView == null)
            return;

        // Switching on a null interactionType throws NullPointerException. Enum values other than
        // the three listed leave the view unchanged.
        switch (interactionType)
        {
            // Audio has no statements of its own and falls through into the Chat branch, so both
            // get the oval style.
            case Audio:
            case Chat:
                ((RoundedImageView) avatarView).setCornerRadius(200f); // it's big enough to be oval
                ((RoundedImageView) avatarView).setOval(true);
                break;

            // Video resets both the radius and the oval flag, so a view that was made round
            // earlier becomes square again.
            case Video:
                ((RoundedImageView) avatarView).setCornerRadius(0f);
                ((RoundedImageView) avatarView).setOval(false);
                break;

        }
    }

    @Override
    public boolean handleUseDonutProgressBar()
    {
        return true;
    }

    /**
     * The visibility request is ignored.
     */
    @Override
    public void handleSetDonutProgressBarVisibility(Activity activity, boolean visibility)
    {
    }

    @Override
    public boolean handleHideChangeConnectionTypeTimeoutMessage()
    {
        return false;
    }

    @Override
    public boolean handleSetSurveyAsLastActivity()
    {
        return true;
    }

    @Override
    public boolean showMainScreenAd()
    {
        return false;
    }

    @Override
    public boolean useConnectionChangeAlternativeLayout()
    {
        return false;
    }

    @Override
    public boolean handleEnableRecordingAudio()
    {
        return true;
    }

    @Override
    public boolean handleEnableRecordingVideo()
    {
        return false;
    }

    @Override
    public boolean useButtonImagesNotTexts()
    {
        return false;
    }
}
