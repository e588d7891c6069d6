/*
 * Turns verification commands that arrive as chat messages into typed verification events, and
 * routes those events to registered step listeners. isMobbeelVerificationFunction tests a message
 * for a prefix, and handleMobbeelVerificationFunction maps exact texts to one of eight event
 * types, which it publishes on the event aggregator. Separately, the constructor subscribes to the
 * injected event stream. Each event received is dispatched on the Android main thread to every
 * listener in the shared list, as a permission request, a profile clear, a profile create or a
 * profile verify. allow and deny notify the same listeners directly on the calling thread.
 */
package com.zennotor.vcc.business.mobbeelverification;

import com.ailleron.javax.inject.Inject;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;
import com.zennotor.vcc.android.events.bzwbk.MobbeelVerificationEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import java.util.LinkedList;
import java.util.List;

import obfuscatedstrings.StringDecoder;

public class MobbeelVerificationManager {
    /**
     * Listeners are called in the order they were added. Duplicates are not rejected, so a
     * listener added twice is notified twice for each event.
     */
    public List<OnMobbeelVerificationStepListener> onMobbeelVerificationStepListener = new LinkedList<>();

    public IInteractionEventAggregator eventAggregator;
    /**
     * Subscribed once in the constructor. An event that arrives before any listener is added is
     * dispatched to an empty list and produces only a log line.
     */
    public Observable<MobbeelVerificationEvent> mobbeelVerificationEventStream;

    @Inject
    public MobbeelVerificationManager(IInteractionEventAggregator eventAggregator,
                                 Observable<MobbeelVerificationEvent> mobbeelVerificationEventStream) {
        this.eventAggregator = eventAggregator;
        this.mobbeelVerificationEventStream = mobbeelVerificationEventStream;

        // Subscribing here means every instance starts listening as soon as it is built, with no
        // separate start call.
        subscribeEvents();
    }

    private void subscribeEvents() {
        Timber.d(StringDecoder.decode(20076));

        // observeOn moves every callback onto the main thread, so listener methods triggered by
        // the stream run there whichever thread emitted the event.
        mobbeelVerificationEventStream.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MobbeelVerificationEvent>() {
                    @Override
                    public void accept(MobbeelVerificationEvent mobbeelVerificationEvent) {
                        Timber.d(StringDecoder.decode(20749), mobbeelVerificationEvent.toString());

                        // Event types without a case here fall to default and are only logged.
                        switch (mobbeelVerificationEvent.getType()) {
                            case CLEAR:
                                clearProfile(mobbeelVerificationEvent);
                                break;
                            // CREATE starts with a permission request
                            case CREATE:
                                askPermission(mobbeelVerificationEvent);
                                break;
                            // SIGN, VOICE and FACE share one handler, which switches again for
                            // each listener to pick the matching create callback; the three verify
                            // types work the same way.
                            case SIGN:
                            case VOICE:
                            case FACE:
                                createProfile(mobbeelVerificationEvent);
                                break;
                            case VERIFY_SIGN:
                            case VERIFY_VOICE:
                            case VERIFY_FACE:
                                verifyProfile(mobbeelVerificationEvent);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public void addsOnMobbeelVerificationStepListener(OnMobbeelVerificationStepListener onMobbeelVerificationStepListener) {
        this.onMobbeelVerificationStepListener.add(onMobbeelVerificationStepListener);
    }

    private void askPermission(MobbeelVerificationEvent event) {
        Timber.d(StringDecoder.decode(20073), event);

        for (OnMobbeelVerificationStepListener listener : onMobbeelVerificationStepListener) {
            listener.onMobbeelVerificationAskPermission();
        }
    }

    private void clearProfile(MobbeelVerificationEvent event) {
        Timber.d(StringDecoder.decode(20074), event);

        for (OnMobbeelVerificationStepListener listener : onMobbeelVerificationStepListener) {
            listener.onMobbeelVerificationClearProfile();
        }
    }

    private void createProfile(MobbeelVerificationEvent event) {
        Timber.d(StringDecoder.decode(20075), event);

        for (OnMobbeelVerificationStepListener listener : onMobbeelVerificationStepListener) {
            // The type is checked again for each listener. Only FACE, VOICE and SIGN reach this
            // method from the stream, so the default branch is not hit on that path.
            switch (event.getType()) {
                case FACE:
                    listener.onMobbeelVerificationCreateFaceProfile();
                    break;
                case VOICE:
                    listener.onMobbeelVerificationCreateVoiceProfile();
                    break;
                case SIGN:
                    listener.onMobbeelVerificationCreateSignatureProfile();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unlike the callbacks driven by the stream, allow and deny run synchronously on the caller's
     * thread.
     */
    public void allow() {
        Timber.d(StringDecoder.decode(20078));

        for (OnMobbeelVerificationStepListener listener : onMobbeelVerificationStepListener) {
            listener.onMobbeelVerificationAllow();
        }
    }

    public void clearListeners(){
        // Empties the shared list in place. The stream subscription stays active, so later events
        // reach only listeners registered after this call.
        if(this.onMobbeelVerificationStepListener != null) {
            this.onMobbeelVerificationStepListener.clear();
        }
    }

    public void deny() {
        Timber.d(StringDecoder.decode(20079));

        for (OnMobbeelVerificationStepListener listener : onMobbeelVerificationStepListener) {
            listener.onMobbeelVerificationDeny();
        }
    }

    /**
     * Compares the whole text with each constant in turn, not just the prefix that
     * isMobbeelVerificationFunction checks. The first equal constant wins, and text that matches
     * none publishes nothing. Nothing is dispatched to listeners here; they are reached only if
     * the published event comes back through the subscribed stream.
     */
    public void handleMobbeelVerificationFunction(ChatMessage chatMessage) {
        Timber.d(StringDecoder.decode(20080), chatMessage.text);

        if (StringDecoder.decode(20081).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.CREATE));
        } else if (StringDecoder.decode(20082).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.CLEAR));
        } else if (StringDecoder.decode(20083).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.SIGN));
        } else if (StringDecoder.decode(20084).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.VOICE));
        } else if (StringDecoder.decode(20085).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.FACE));
        } else if (StringDecoder.decode(20086).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.VERIFY_SIGN));
        } else if (StringDecoder.decode(20087).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.VERIFY_VOICE));
        } else if (StringDecoder.decode(20088).equals(chatMessage.text)) {
            eventAggregator.publish(new MobbeelVerificationEvent(MobbeelVerificationEvent.Type.VERIFY_FACE));
        }
    }

    public boolean isMobbeelVerificationFunction(ChatMessage chatMessage) {
        // This is only a prefix test, so a message that passes it can still match none of the
        // exact commands handled by handleMobbeelVerificationFunction.
        boolean isMobbeelVerificationFunction = chatMessage.text.startsWith(StringDecoder.decode(20089));
        Timber.d(StringDecoder.decode(20090), isMobbeelVerificationFunction);
        return isMobbeelVerificationFunction;
    }

    private void verifyProfile(MobbeelVerificationEvent event) {
        Timber.d(StringDecoder.decode(20077), event);

        for (OnMobbeelVerificationStepListener listener : onMobbeelVerificationStepListener) {
            // Maps each verify type to its verify callback for every listener, mirroring the
            // create mapping in createProfile.
            switch (event.getType()) {
                case VERIFY_FACE:
                    listener.onMobbeelVerificationVerifyFaceProfile();
                    break;
                case VERIFY_VOICE:
                    listener.onMobbeelVerificationVerifyVoiceProfile();
                    break;
                case VERIFY_SIGN:
                    listener.onMobbeelVerificationVerifySignatureProfile();
                    break;
                default:
                    break;
            }
        }
    }
}
