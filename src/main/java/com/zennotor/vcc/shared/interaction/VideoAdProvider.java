/*
 * Provides a video streaming ad whose address comes from remote settings. initialize stores the
 * network type and screen resolution, builds currentVideoAd when settings arrive, and subscribes
 * to routing-result and authentication events. getVideoAdUri completes the stored address with a
 * suffix chosen by network type. Reloads and availability checks go through useVideoAd(), which
 * returns false, so as written isVideoAdAvailable is false and no change callbacks run.
 * unsubscribeEvents drops the event subscriptions.
 */
package com.zennotor.vcc.shared.interaction;

import android.net.Uri;

import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.disposables.CompositeDisposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.rest.InteractionInitResult;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.media.video.VideoResolution;

import java.util.ArrayList;
import java.util.List;

import vfhrx.u;

public class VideoAdProvider implements IVideoAdProvider {

    /**
     * Called by reloadVideoAdAndNotify in registration order; entries are only ever added.
     */
    public List<Action0> videoAdChangedSubscribers = new ArrayList<>();
    public boolean useVideoAd;
    public VideoAdData currentVideoAd;
    /**
     * Holds both subscriptions made by subscribeEvents so that unsubscribeEvents can drop them
     * together.
     */
    public CompositeDisposable disposables;
    public MarketingAgreement marketingAuthenticationAgreement;
    /**
     * Set by initialize and copied, together with screenResolution, into each VideoAdData built by
     * createVideoAd.
     */
    public int networkType;
    public VideoResolution screenResolution;
    public final Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream;
    public final Observable<AuthenticationSummaryEvent> authenticationSummaryEventStream;
    public final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
    public final ISessionObject sessionObject;

    public VideoAdProvider(Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream,
                    AuthenticationEventsProvider authenticationEventsProvider,
                    IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
                    ISessionObject sessionObject) {
        this.disposables = new CompositeDisposable();
        this.notifyRoutingResultEventStream = notifyRoutingResultEventStream;
        this.authenticationSummaryEventStream = authenticationEventsProvider.getAuthenticationSummaryEventStream();
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.sessionObject = sessionObject;
    }

    private boolean canShowAds() {
        boolean canShowAds = true;
        if (null != marketingAuthenticationAgreement) {
            canShowAds = marketingAuthenticationAgreement.CanShowAds();
        } else if (null != this.sessionObject && null != this.sessionObject.getMarketingAgreement()) {
            canShowAds = this.sessionObject.getMarketingAgreement().CanShowAds();
        }
        return canShowAds;
    }

    /**
     * Returns the text unchanged when it already ends with the configured suffix; otherwise
     * appends one of two suffixes depending on whether the current ad's network type is Wi-Fi. It
     * reads currentVideoAd, so that ad must already exist.
     */
    private String completeAdUri(Uri uri){

        if(uri == null)
            return null;

        String videoAdURIString = uri.toString();

        if(videoAdURIString.endsWith(u.a(2669)))
            return videoAdURIString;

        boolean isWifi = DeviceInfoHelper.isNetworkTypeWifi(currentVideoAd.getNetworkType());
        DeviceInfoHelper.ScreenRatio screenRatio = DeviceInfoHelper.getScreenRatio(currentVideoAd.getVideoResolution());


        if(screenRatio.equals(DeviceInfoHelper.ScreenRatio.SIXTEEN_NINE))
        {

        }


        if(isWifi) {
            videoAdURIString += u.a(2670);
        }
        else if(!isWifi) {
            videoAdURIString += u.a(2671);
        }

        Timber.d(u.a(2674), isWifi ? u.a(2672) : u.a(2673), screenRatio, uri, videoAdURIString);

        return videoAdURIString;
    }

    private VideoAdData createVideoAd(String videoAdURI)
    {
        return new VideoAdData(videoAdURI, networkType, screenResolution);
    }

    /**
     * The null check comes first and short-circuits, because getVideoAdUri dereferences
     * currentVideoAd and also rewrites its stored address.
     */
    private boolean isCurrentVideoAdNotNull() {
        return this.currentVideoAd != null && getVideoAdUri() != null;
    }

    private void onAuthenticationFinished() {
        reloadVideoAd();
    }

    private void onInteractionInitFinished() {
        reloadVideoAd();
    }

    /**
     * Stores the routing flag, but every check reads useVideoAd() instead of this field.
     */
    private void onNotifyRoutingResult(InteractionInitResult result) {
        useVideoAd = result.getIsVideoAdPlaybackEnabled();
        Timber.d(u.a(2675), this.useVideoAd());
        reloadVideoAd();
    }

    /**
     * Because useVideoAd() returns false, this always returns before any ad check or notification.
     */
    private void reloadVideoAd() {
        if(!useVideoAd())
            return;

        if (!isCurrentVideoAdNotNull())
            return;

        Timber.i(u.a(2676));
        reloadVideoAdAndNotify(videoAdChangedSubscribers, new Action1<VideoAdData>() {
            @Override
            public void call(VideoAdData videoAdData) {
            }
        });
    }

    /**
     * Passes the current ad to the setter, then calls each subscriber synchronously on the
     * caller's thread.
     */
    private void reloadVideoAdAndNotify(final List<Action0> videoAdChangedSubscribers,
                                        final Action1<VideoAdData> videoAdSetter)
    {
        videoAdSetter.call(this.currentVideoAd);

        for (Action0 videoAdChangedSubscriber : videoAdChangedSubscribers) {
            videoAdChangedSubscriber.call();
        }
    }

    /**
     * Routing results are handled on whichever thread emits them, and authentication summaries on
     * the main thread; only Positive summaries store the agreement and trigger a reload.
     */
    private void subscribeEvents() {

        disposables.add(notifyRoutingResultEventStream.subscribe(new Consumer<NotifyRoutingResultEvent>() {
            @Override
            public void accept(NotifyRoutingResultEvent notifyRoutingResultEvent) {
                onNotifyRoutingResult(notifyRoutingResultEvent.getInteractionInitResult());
            }
        }));
        disposables.add(authenticationSummaryEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthenticationSummaryEvent>() {
                    @Override
                    public void accept(AuthenticationSummaryEvent authenticationSummaryEvent) {
                        switch (authenticationSummaryEvent.getData().getStatus()) {
                            case Positive:
                                marketingAuthenticationAgreement = new MarketingAgreement(authenticationSummaryEvent.getData().getMarketingAgreement());
                                canShowAds();
                                onAuthenticationFinished();
                                break;
                        }
                    }
                }));
    }

    public int getNetworkType() {
        return networkType;
    }

    @Override
    public VideoAdData getVideoAd() {
        return currentVideoAd;
    }

    /**
     * Each call runs the stored address through completeAdUri and saves the result before
     * returning it; it needs an ad created in initialize.
     */
    @Override
    public Uri getVideoAdUri()
    {
        Uri videoAdUri = currentVideoAd.getVideoAdURI();
        currentVideoAd.setVideoAdURI(completeAdUri(videoAdUri));
        videoAdUri = currentVideoAd.getVideoAdURI();
        Timber.d(u.a(2677), videoAdUri);
        return videoAdUri;
    }

    /**
     * The network type and resolution are stored before the settings callback because
     * createVideoAd reads them. Each call adds a new pair of event subscriptions, and
     * unsubscribeEvents clears all of them.
     */
    @Override
    public void initialize(int networkType, VideoResolution screenResolution) {
        this.networkType = networkType;
        this.screenResolution = screenResolution;

        clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
            @Override
            public void call(IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
                String videoAdURI = VideoAdProvider.this.clientApplicationConfigurationProvider.getSmoothStreamingAdUri();
                currentVideoAd = createVideoAd(videoAdURI);
                canShowAds();
                onInteractionInitFinished();
            }
        });

        subscribeEvents();
    }

    @Override
    public boolean isVideoAdAvailable() {
        // The && chain stops at useVideoAd(), so the address check, and its rewrite of the stored
        // URI, is never reached from here.
        boolean retval = canShowAds() && useVideoAd() && isCurrentVideoAdNotNull();
        Timber.d(u.a(2678), retval);
        return retval;
    }

    @Override
    public void registerForVideoAdChange(Action0 action) {
        videoAdChangedSubscribers.add(action);
    }

    /**
     * CompositeDisposable.clear disposes the held subscriptions but leaves the container usable
     * for a later subscribeEvents.
     */
    public void unsubscribeEvents() {
        disposables.clear();
    }

    // Video ad playback is switched off regardless of the routing result
    public boolean useVideoAd(){
        return false;
    }
}
