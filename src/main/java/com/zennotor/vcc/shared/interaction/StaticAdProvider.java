/*
 * Serves one static image ad that is shown only when consent and remote settings allow it.
 * initialize waits for remote settings to read the enable flag, then starts a download through the
 * client operation service. A positive authentication summary stores a fresh marketing agreement
 * and downloads the ad again. Each completed download replaces currentStaticAd and then calls
 * every registered change callback. Callers check isStaticAdAvailable, which needs consent, the
 * flag and image bytes, before reading the ad or its bitmap.
 */
package com.zennotor.vcc.shared.interaction;

import android.content.Context;
import android.graphics.Bitmap;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent;
import com.zennotor.vcc.android.helpers.BitmapHelper;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.android.rest.ImageDownloadResponse;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

import java.util.ArrayList;
import java.util.List;

import vfhrx.u;

@Singleton
public class StaticAdProvider implements IStaticAdProvider {
    public final ISessionObject sessionObject;

    /**
     * Called in registration order after each completed download; registerForStaticAdChange adds
     * entries and nothing here removes them.
     */
    public List<Action0> staticAdChangedSubscribers = new ArrayList<>();
    /**
     * Set from remote settings in initialize; while it is false, reloadStaticAd does nothing and
     * isStaticAdAvailable returns false.
     */
    public boolean useStaticImageAd;
    public ImageAdType staticImageAdType;
    public StaticAdData currentStaticAd;
    public final Observable<AuthenticationSummaryEvent> authenticationSummaryEventStream;
    public final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
    public final IClientOperationService clientOperationService;
    /**
     * Agreement from the latest positive authentication summary; once set, canShowAds uses it in
     * place of the session's agreement.
     */
    public MarketingAgreement marketingAuthenticationAgreement;

    @Inject
    public StaticAdProvider(AuthenticationEventsProvider authenticationEventsProvider,
                     IClientOperationService clientOperationService,
                     IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
                     ISessionObject sessionObject) {
        this.authenticationSummaryEventStream = authenticationEventsProvider.getAuthenticationSummaryEventStream();
        this.clientOperationService = clientOperationService;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.sessionObject = sessionObject;
    }


    /**
     * Resolves consent in priority order: the authentication agreement, then the session object's
     * agreement, and true when neither exists.
     */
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
     * A null response still gives an ad object, of type FullScreen with a null image buffer, so
     * listeners are notified while isStaticAdAvailable stays false.
     */
    private StaticAdData createAd(ImageDownloadResponse imageDownloadResponse)
    {
        return imageDownloadResponse == null
            ? new StaticAdData(null, ImageAdType.FullScreen)
            : new StaticAdData(imageDownloadResponse.getImage(), imageDownloadResponse.getType());
    }

    private boolean isCurrentStaticAdNotNull() {
        return currentStaticAd != null && currentStaticAd.getImageBuffer() != null;
    }

    private void onAuthenticationFinished() {
        reloadStaticAd();
    }

    private void onInteractionInitFinished() {
        reloadStaticAd();
    }

    /**
     * Reached from both the remote-settings path and the authentication path, so either can start
     * a new download.
     */
    private void reloadStaticAd() {
        if (!useStaticImageAd)
            return;

        Timber.i(u.a(39291));
        reloadStaticAdAndNotify(staticAdChangedSubscribers, new Action1<StaticAdData>() {
            @Override
            public void call(StaticAdData data) {
                currentStaticAd = data;
            }
        });
    }

    /**
     * The result arrives in the service callback; the setter runs before the subscribers so that
     * each of them sees the new ad through getStaticAd.
     */
    private void reloadStaticAdAndNotify(final List<Action0> staticAdChangedSubscribers, final Action1<StaticAdData> staticAdSetter) {

        clientOperationService.downloadStaticAdImage(new Action1<ImageDownloadResponse>() {
            @Override
            public void call(ImageDownloadResponse imageDownloadResponse) {
                Timber.i(u.a(59004));
                StaticAdData newCurrentStaticAd = createAd(imageDownloadResponse);

                staticAdSetter.call(newCurrentStaticAd);

                for (Action0 staticAdChangedSubscriber : staticAdChangedSubscribers) {
                    staticAdChangedSubscriber.call();
                }
            }
        });
    }

    @Override
    public StaticAdData getStaticAd() {
        return currentStaticAd;
    }

    /**
     * Requires currentStaticAd to be set, which happens once the first download has completed; an
     * ad without image bytes gives null.
     */
    @Override
    public Bitmap getStaticAdBitmap(Context context) {

        Bitmap bitmap = null;

        byte[] staticAdBuffer =  this.currentStaticAd.getImageBuffer();

        if(staticAdBuffer != null)
        {
            bitmap = BitmapHelper.getBitmap(context, staticAdBuffer, BitmapHelper.BitmapScaleType.StaticAd, true);
        }

        return bitmap;
    }

    @Override
    public void initialize() {

        // The flag must be stored before onInteractionInitFinished runs, because reloadStaticAd
        // returns early while useStaticImageAd is false.
        clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
            @Override
            public void call(IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
                useStaticImageAd = StaticAdProvider.this.clientApplicationConfigurationProvider.hasStaticImageAd();
                staticImageAdType = StaticAdProvider.this.clientApplicationConfigurationProvider.getStaticImageAdType();
                canShowAds();
                onInteractionInitFinished();
            }
        });

        // Only Positive summaries act here, on the main thread: the agreement is replaced and the
        // ad is downloaded again; other statuses are ignored.
        authenticationSummaryEventStream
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
                });
    }

    @Override
    public boolean isStaticAdAvailable() {
        // For example, an ad whose download returned null has no image bytes, so this is false
        // even with consent and the flag set.
        boolean retval = canShowAds() && useStaticImageAd && isCurrentStaticAdNotNull();
        return retval;
    }

    @Override
    public void registerForStaticAdChange(Action0 action) {
        staticAdChangedSubscribers.add(action);
    }


}
