/*
 * A broadcast receiver that keeps the speakerphone setting in step with a headphone plug state.
 * The receiver is built by HeadphoneReceiver_Factory with an audio component and an event
 * aggregator. Each broadcast reads an integer state extra and either restores or saves the
 * speakerphone setting, remembering it in wasSpeakerphoneOnBeforeHeadphonePlugged between calls.
 * Each broadcast then publishes an AudioOutputChangedEvent.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import ObfuscatedStrings.StringDecoder;

/**
 * Switches the speakerphone when headphones are plugged in or out.
 */
public class HeadphoneReceiver extends InjectingBroadcastReceiver {

    public static final IntentFilter INTENT_FILTER = new IntentFilter(StringDecoder.decode(13242));

    public AudioComponent audioComponent;

    public IInteractionEventAggregator interactionEventAggregator;

    /**
     * Starts false, so a zero-state broadcast that arrives before any nonzero one turns the
     * speakerphone off, even if it was on.
     */
    public boolean wasSpeakerphoneOnBeforeHeadphonePlugged = false;

    @Inject
    public HeadphoneReceiver(final AudioComponent audioComponent, final IInteractionEventAggregator interactionEventAggregator) {
        super();

        this.audioComponent = audioComponent;
        this.interactionEventAggregator = interactionEventAggregator;
    }

    @Override
    public void inject() {
        InjectionCoreContext.getCoreComponent().inject(HeadphoneReceiver.this);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        // The superclass handling runs first, then inject() runs again on every broadcast, not
        // only at construction.
        this.inject();

        // A missing extra defaults to 0 and so takes the restore branch.
        int state = intent.getIntExtra(StringDecoder.decode(13243), 0);

        Timber.d(StringDecoder.decode(13244), isInitialStickyBroadcast(), state);
        // A zero state restores the speakerphone setting saved before the headphones were plugged
        // in. Any other value saves the current
        // setting and turns the speakerphone off. Either path then publishes an
        // AudioOutputChangedEvent.
        if (state == 0) {
            Timber.d(StringDecoder.decode(13245), wasSpeakerphoneOnBeforeHeadphonePlugged);
            if (wasSpeakerphoneOnBeforeHeadphonePlugged) {
                audioComponent.turnOnSpeakerphone();
            } else {
                audioComponent.turnOffSpeakerphone();
            }
            notifyAudioOutputChanged();
        } else {
            // Saved before turning the speaker off. Two nonzero states in a row overwrite it:
            // speaker on, state 1 saves true and turns it off, a second state 1 saves false, so
            // the next state 0 leaves the speaker off.
            wasSpeakerphoneOnBeforeHeadphonePlugged = audioComponent.isSpeakerphoneOn();
            audioComponent.turnOffSpeakerphone();
            notifyAudioOutputChanged();
        }

    }

    private void notifyAudioOutputChanged() {
        // Published after the speakerphone call on both branches, so subscribers see the updated
        // output.
        this.interactionEventAggregator.publish(new AudioOutputChangedEvent());
    }
}
