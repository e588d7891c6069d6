/*
 * A popup panel with a speakerphone toggle and a front/rear camera toggle, placed just above the
 * activity's settings button and moved again whenever that button's layout changes. init injects
 * the style provider, inflates the layout and wires the click listeners. The audio and video
 * components, camera provider, interaction object and event aggregator must be set through the
 * setters first, because setVisibility, the click handlers and setButtonsVisible use them without
 * null checks. Speaker changes go out as AudioOutputChangedEvent, and the subscription made in
 * setInteractionEventAggregator recolours the audio button on the main thread until the view is
 * detached. The open flag is static, so all instances share it.
 */
package com.zennotor.vcc.android.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ailleron.javax.inject.Inject;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.vcc.android.LibuiExtensionsKt;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.helpers.SizeHelper;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

import obfuscatedstrings.StringDecoder;

public class SettingsView extends LinearLayout
{
    public IInteractionObject interactionObject;
    public Context context;
    public View buttonsLayout;
    public View triangle;
    /**
     * Static, so opening or closing one panel changes what isOpen reports for every instance and
     * for views created later.
     */
    public static boolean isOpen;
    /**
     * Filled by Dagger when init calls the UI component's inject, before any code reads it.
     */
    @Inject
    public IStyleProvider styleProvider;
    public View changeAudioButton;
    public ImageView changeAudioButtonImage;
    public View changeVideoButton;
    public ImageView changeVideoButtonImage;
    public IInteractionEventAggregator interactionEventAggregator;
    /**
     * Subscription created in setInteractionEventAggregator and disposed in onDetachedFromWindow.
     */
    public Disposable outputChangedDisposable;
    /**
     * The listener currently attached to the settings button, kept so it can be removed before a
     * new one is added.
     */
    public View.OnLayoutChangeListener onLayoutChangeListener;
    public AudioComponent audioComponent;
    public ICameraProvider cameraProvider;
    public VideoComponent videoComponent;

    static
    {
        StringDecoder.loadStrings(SettingsView.class, 1585);
    }

    public SettingsView(Context context)
    {
        this(context, null);
    }

    public SettingsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        this.context = context;

        // Injection comes first because styleProvider is needed as soon as the buttons are styled.
        InjectionContext.getUiComponent().inject(this);

        // The layout is inflated into this view itself, which is what lets the findViewById calls
        // below find the buttons.
        inflate(getContext(), R.layout.settings_view, this);

        buttonsLayout = findViewById(R.id.settingsViewButtonsLayout);
        changeAudioButton = findViewById(R.id.changeAudioButton);
        changeAudioButtonImage = findViewById(R.id.changeAudioButtonImage);
        changeVideoButton = findViewById(R.id.changeVideoButton);
        changeVideoButtonImage = findViewById(R.id.changeVideoButtonImage);
        triangle = findViewById(R.id.settingsViewButtonsTriangleLayout);

        final View.OnClickListener changeVideoButtonClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The target is the opposite of the camera now in use. The button is highlighted
                // for that target right away, without waiting for the camera to switch.
                boolean switchToFrontCamera = !videoComponent.isUsingFrontCamera();
                Timber.d(StringDecoder.decode(957), switchToFrontCamera);
                interactionEventAggregator.publish(new CameraChangedEvent(switchToFrontCamera, true));
                setPressedBackground(changeVideoButtonImage, switchToFrontCamera);
            }
        };

        final View.OnClickListener changeAudioButtonClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean switchToSpeaker = !audioComponent.isSpeakerphoneOn();
                Timber.d(StringDecoder.decode(194), switchToSpeaker);

                // The speakerphone is switched before any event is published, so subscribers that
                // read isSpeakerphoneOn see the new state.
                if (switchToSpeaker)
                {
                    audioComponent.turnOnSpeakerphone();
                    notifyAudioOutputChanged();
                }
                else
                {
                    audioComponent.turnOffSpeakerphone();
                    notifyAudioOutputChanged();
                }

                interactionEventAggregator.publish(new AudioOutputChangedEvent());
            }
        };

        changeVideoButton.setOnClickListener(changeVideoButtonClickListener);
        changeAudioButton.setOnClickListener(changeAudioButtonClickListener);
    }

    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);
        // Every visibility change, hiding included, repositions the panel and closes it, so a
        // panel that has just been shown stays closed until animateOpen is called.
        animateToInitialPosition(true);

        if (visibility == VISIBLE)
        {
            // This listener only removes itself once the view has a positive width; each VISIBLE
            // call registers another one.
            getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                    {

                        @Override
                        public void onGlobalLayout()
                        {
                            if (getWidth() > 0)
                            {
                                getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        }
    }

    public void animateOpen()
    {
        // The static flag makes repeated opens do nothing; animateClose below is guarded the same
        // way.
        if (!isOpen())
        {
            setButtonsVisible(true);
            setOpen(true);
        }
    }

    public void animateClose()
    {
        if (isOpen())
        {
            setButtonsVisible(false);
            setOpen(false);
        }
    }

    /**
     * The camera button applies only to video interactions where a camera is available and a front
     * camera exists.
     */
    public boolean shouldShowVideoButton()
    {
        return interactionObject.getInteractionType().equals(InteractionType.Video)
                && cameraProvider.isCameraAvailable() && cameraProvider.hasFrontCamera();
    }

    public boolean shouldShowAudioButton()
    {
        return true;
    }

    public void animateToInitialPosition(boolean animateClose)
    {
        animateToInitialPosition(this, context, interactionObject.getInteractionType(), animateClose);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. If the activity has
     * no button_settings view, nothing happens, not even the close.
     */
    public void animateToInitialPosition(Object settingsView, Context context, InteractionType interactionType, boolean animateClose)
    {
        LinearLayout settingsButton = ((Activity)context).findViewById(R.id.button_settings);
        if (settingsButton != null)
        {
            animateToolsViewToSettingsButton(settingsButton);
            setOnLayoutChangeListener(settingsButton);

            if (animateClose)
                animateClose();
        }
    }

    private void animateToolsViewToSettingsButton(LinearLayout settingsButton)
    {
        Timber.d(StringDecoder.decode(44396), LibuiExtensionsKt.getIdName(settingsButton), settingsButton);

        // GAP is the vertical space left between the panel and the button.
        final int GAP = SizeHelper.setIntValue(0d, 1d, true);

        int[] location = new int[2];

        settingsButton.getLocationInWindow(location);

        // setX and setY are relative to the parent, so these window coordinates line up only when
        // the parent starts at the window's origin.
        setX(location[0]);

        // The panel's bottom edge sits GAP above the button's top. For example, a button top of
        // 1200, a panel height of 300 and a GAP of 3 give y = 897; before this view is laid out
        // its height is 0.
        setY(location[1] - getHeight() - GAP);

    }

    private void setOnLayoutChangeListener(LinearLayout settingsButton)
    {
        // Removing the old listener first keeps repeated calls, one per setVisibility, from
        // stacking listeners on the same button.
        if (onLayoutChangeListener != null)
        {
            settingsButton.removeOnLayoutChangeListener(onLayoutChangeListener);
        }

        onLayoutChangeListener = new LayoutChangeListener(settingsButton);

        settingsButton.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    public void resetButtonBackground()
    {
    }

    /**
     * An open panel gets a popup background tinted with the client popup colour, and its
     * applicable buttons become VISIBLE. A closed panel has its background removed and those
     * buttons made INVISIBLE. Buttons that don't apply are always GONE, and the triangle is shown
     * only while the panel is open. Each button image's background shows the current state: main
     * colour when the speakerphone is on or the front camera is in use, secondary colour
     * otherwise.
     */
    private void setButtonsVisible(boolean visible)
    {
        FastCustomizationConfig fastCustomizationConfig = styleProvider.getFastCustomizationConfig();
        int visibility;
        int visibilityBackgroundResource;

        Drawable visibilityBackgroundDrawable = null;

        if (visible)
        {
            visibility = VISIBLE;
            visibilityBackgroundResource = R.drawable.tool_button_dialog_background;
        }
        else
        {
            visibility = INVISIBLE;
            visibilityBackgroundResource = 0;
        }

        if (visibilityBackgroundResource != 0)
        {
            visibilityBackgroundDrawable = getResources().getDrawable(visibilityBackgroundResource);
            // mutate gives this drawable its own state, so the tint doesn't spread to other users
            // of the same resource.
            visibilityBackgroundDrawable.mutate();
            // Color.parseColor throws IllegalArgumentException if the configured popup colour
            // string can't be parsed.
            visibilityBackgroundDrawable.setColorFilter(Color.parseColor(fastCustomizationConfig.getClientPopupColor()),
                    PorterDuff.Mode.SRC_ATOP);
        }

        // The drawable is null only in the closed case, where resource 0 clears the background.
        if (visibilityBackgroundDrawable == null)
        {
            getButtonsLayout().setBackgroundResource(visibilityBackgroundResource);
        }
        else
        {
            getButtonsLayout().setBackground(visibilityBackgroundDrawable);
        }

        boolean shouldShowAudioButton = shouldShowAudioButton();
        boolean shouldShowVideoButton = shouldShowVideoButton();

        // shouldShowAudioButton always returns true, so the audio button follows the open or
        // closed visibility.
        getChangeAudioButton().setVisibility(shouldShowAudioButton ? visibility : View.GONE);
        getChangeVideoButton().setVisibility(shouldShowVideoButton ? visibility : View.GONE);

        getTriangle().setVisibility(visible ? VISIBLE : GONE);

        // The icons are always reset to the inactive images; the active state is shown only by the
        // background colour set below.
        getChangeAudioButtonImage().setImageResource(R.drawable.audio_inactive);
        getChangeVideoButtonImage().setImageResource(R.drawable.video_inactive);

        styleProvider.setViewBackgroundColorAndStroke(getChangeAudioButtonImage(), audioComponent.isSpeakerphoneOn() ? fastCustomizationConfig.getClientMainColor() : fastCustomizationConfig.getClientSecondaryColor(), fastCustomizationConfig.getClientSecondaryColor(), 0.25);
        styleProvider.setViewBackgroundColorAndStroke(getChangeVideoButtonImage(), videoComponent.isUsingFrontCamera() ? fastCustomizationConfig.getClientMainColor() : fastCustomizationConfig.getClientSecondaryColor(), fastCustomizationConfig.getClientSecondaryColor(), 0.25);

        SizeHelper.setViewBackgroundCornerRadius(getButtonsLayout());
        SizeHelper.setViewBackgroundCornerRadius(getChangeAudioButtonImage());
        SizeHelper.setViewBackgroundCornerRadius(getChangeVideoButtonImage());
    }

    /**
     * Used by the camera click handler and by the audio-event subscription; it applies the same
     * colour rule as setButtonsVisible to a single button.
     */
    private void setPressedBackground(ImageView view, boolean active)
    {
        FastCustomizationConfig fastCustomizationConfig = styleProvider.getFastCustomizationConfig();

        styleProvider.setViewBackgroundColorAndStroke(view, active ? fastCustomizationConfig.getClientMainColor() : fastCustomizationConfig.getClientSecondaryColor(), fastCustomizationConfig.getClientSecondaryColor(), 0.25);

        SizeHelper.setViewBackgroundCornerRadius(view);
    }

    public View getButtonsLayout()
    {
        return buttonsLayout;
    }

    public View getChangeAudioButton()
    {
        return changeAudioButton;
    }

    public ImageView getChangeAudioButtonImage()
    {
        return changeAudioButtonImage;
    }

    public View getChangeVideoButton()
    {
        return changeVideoButton;
    }

    public ImageView getChangeVideoButtonImage()
    {
        return changeVideoButtonImage;
    }

    public IInteractionEventAggregator getInteractionEventAggregator()
    {
        return interactionEventAggregator;
    }

    public IInteractionObject getInteractionObject()
    {
        return interactionObject;
    }

    public View getTriangle()
    {
        return triangle;
    }

    public boolean isOpen()
    {
        return isOpen;
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // The disposable is null when setInteractionEventAggregator was never called.
        if (outputChangedDisposable != null)
        {
            outputChangedDisposable.dispose();
        }
    }

    public void setAudioComponent(AudioComponent audioComponent)
    {
        this.audioComponent = audioComponent;
    }

    public void setCameraProvider(ICameraProvider cameraProvider)
    {
        this.cameraProvider = cameraProvider;
    }

    public void setInteractionEventAggregator(IInteractionEventAggregator interactionEventAggregator)
    {
        this.interactionEventAggregator = interactionEventAggregator;

        // Results are moved to the main thread because the handler touches views. The handler
        // reads audioComponent, so that must be set before the first event arrives.
        outputChangedDisposable = interactionEventAggregator.getStream(AudioOutputChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioOutputChangedEvent>()
                {
                    @Override
                    public void accept(AudioOutputChangedEvent event)
                    {
                        setPressedBackground(changeAudioButtonImage, audioComponent.isSpeakerphoneOn());
                    }
                });
    }

    public void setInteractionObject(IInteractionObject interactionObject)
    {
        this.interactionObject = interactionObject;
    }

    private void notifyAudioOutputChanged()
    {
        interactionEventAggregator.publish(new AudioOutputChangedEvent());
    }

    /**
     * Writes the static flag, so the change is seen by every SettingsView.
     */
    public void setOpen(boolean isOpen)
    {
        SettingsView.isOpen = isOpen;
    }

    public void setVideoComponent(VideoComponent videoComponent)
    {
        this.videoComponent = videoComponent;
    }

    /**
     * Runs the positioning again on every layout change of the settings button, so the panel
     * follows the button as it moves or resizes.
     */
    private class LayoutChangeListener implements View.OnLayoutChangeListener
    {
        LinearLayout settingsButton;

        LayoutChangeListener(LinearLayout settingsButton)
        {
            this.settingsButton = settingsButton;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            animateToolsViewToSettingsButton(settingsButton);
        }
    }
}
