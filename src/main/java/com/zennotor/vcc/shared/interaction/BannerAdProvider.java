/*
 * Keeps the current banner ad for the client and decides whether it may be shown. initialize
 * subscribes once to authentication summaries on the Android main thread and starts a download. An
 * event whose status ordinal is 1 stores its marketing agreement and triggers another download.
 * Each download goes through the client operation service, replaces currentBannerAd and then calls
 * every registered change subscriber; failures are only logged. isBannerAdAvailable rereads the
 * per-channel flags and image time from the configuration provider.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent;
import com.zennotor.vcc.android.rest.BannerAdDownloadResponse;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class BannerAdProvider implements IBannerAdProvider {
	public final Observable<AuthenticationSummaryEvent> authenticationSummaryEventStream;
	public final IClientOperationService clientOperationService;
	public final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
	public final ISessionObject sessionObject;

	public boolean marketingPanelOnChatEnabled;
	public boolean marketingPanelOnAudioEnabled;
	public boolean marketingPanelOnVideoEnabled;

	public BannerAdData currentBannerAd;
	public int timeForSingleImageInSeconds;

	/**
	 * Set only by an authentication event; while null, canShowAds falls back to the session
	 * object's agreement.
	 */
	public MarketingAgreement marketingAuthenticationAgreement;

	/**
	 * Callbacks run after each successful download, once the new banner is stored.
	 */
	public List<Action0> bannerAdChangedSubscribers = new ArrayList<>();
	public static boolean dontShrinkBanner;
	public boolean isInitialized;

	static {
		StringDecoder.register(BannerAdProvider.class, 685);
	}

	public BannerAdProvider(AuthenticationEventsProvider authenticationEventsProvider, IClientOperationService clientOperationService, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, ISessionObject sessionObject) {
		this.authenticationSummaryEventStream = authenticationEventsProvider.getAuthenticationSummaryEventStream();
		this.clientOperationService = clientOperationService;
		this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
		this.sessionObject = sessionObject;
	}

	@Override
	public BannerAdData getBannerAd() {
		return this.currentBannerAd;
	}

	@Override
	public int getTimeForSingleImageInMilliseconds() {
		// Seconds from the last configuration read times 1000, e.g. 5 s gives 5000 ms; stays 0
		// until isBannerAdAvailable has run checkRemoteSettings.
		return getTimeForSingleImageInSeconds() * 1000;
	}

	@Override
	public void initialize() {
		// Repeated calls return here, so the authentication subscription and the first download
		// happen once per instance.
		if (this.isInitialized) return;

		this.isInitialized = true;

		// Events are handled on the Android main thread, so the agreement update and the reload
		// start there.
		this.authenticationSummaryEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<AuthenticationSummaryEvent>() {
					@Override
					public void accept(com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent authenticationSummaryEvent) {
						// Only the status at ordinal position 1 is handled; any other status is
						// ignored.
						switch (authenticationSummaryEvent.getData().getStatus().ordinal()) {
							case 1: {
								// This agreement takes precedence over the session's agreement in
								// canShowAds.
								marketingAuthenticationAgreement = new MarketingAgreement(authenticationSummaryEvent.getData().getMarketingAgreement());
								canShowAds();
								onAuthenticationFinished();
								break;
							}
						}
					}
				});

		// The first download starts at once without waiting for authentication; a later
		// authentication triggers another one.
		reloadBannerAd();
	}

	@Override
	public boolean isBannerAdAvailable(InteractionType interactionType) {
		// Flags are reread from configuration on every availability check rather than cached once.
		this.checkRemoteSettings();

		boolean marketingPanelEnabled = false;
		// An interaction type not listed leaves the flag false, so no ad is available for it.
		switch (interactionType) {
			case Chat:
				marketingPanelEnabled = this.marketingPanelOnChatEnabled;
				break;
			case Audio:
				marketingPanelEnabled = this.marketingPanelOnAudioEnabled;
				break;
			case Video:
				marketingPanelEnabled = this.marketingPanelOnVideoEnabled;
				break;
		}

		// All three must hold; e.g. chat enabled and an ad loaded but an agreement refusing banner
		// ads returns false.
		return canShowAds() && marketingPanelEnabled && this.currentBannerAd != null;
	}

	@Override
	public int getTimeForSingleImageInSeconds() {
		return this.timeForSingleImageInSeconds;
	}

	@Override
	public void registerForBannerAdChange(Action0 subscriber) {
		this.bannerAdChangedSubscribers.add(subscriber);
	}

	/**
	 * Precedence: the agreement from authentication, then the session object's agreement; with
	 * neither present, ads are allowed by default.
	 */
	private boolean canShowAds() {
		if (this.marketingAuthenticationAgreement != null) {
			return this.marketingAuthenticationAgreement.CanShowBannerAds();
		}
		if (this.sessionObject != null && this.sessionObject.getMarketingAgreement() != null) {
			return this.sessionObject.getMarketingAgreement().CanShowBannerAds();
		} else {
			return true;
		}
	}

	/**
	 * Copies the three per-channel panel flags and the image display time from the configuration
	 * provider into fields.
	 */
	private void checkRemoteSettings() {
		this.marketingPanelOnChatEnabled = this.clientApplicationConfigurationProvider.getMarketingPanelOnChatEnabled();
		this.marketingPanelOnAudioEnabled = this.clientApplicationConfigurationProvider.getMarketingPanelOnAudioEnabled();
		this.marketingPanelOnVideoEnabled = this.clientApplicationConfigurationProvider.getMarketingPanelOnVideoEnabled();
		this.timeForSingleImageInSeconds = this.clientApplicationConfigurationProvider.getTimeForSingleImageInSeconds();
	}

	private BannerAdData createBanner(BannerAdDownloadResponse response) {
		// A null response still yields a BannerAdData, just with null images, so currentBannerAd
		// is non-null after any successful download.
		return new BannerAdData(response == null ? null : response.getImages());
	}

	private void onAuthenticationFinished() {
		this.reloadBannerAd();
	}

	private void reloadBannerAd() {
		Timber.i(StringDecoder.decode(27294));
		// Passes the live subscriber list, so subscribers registered before the download completes
		// are also notified.
		this.reloadBannerAdAndNotify(this.bannerAdChangedSubscribers, new Action1<BannerAdData>() {
			@Override
			public void call(BannerAdData bannerAdDescriptorData) {
				currentBannerAd = bannerAdDescriptorData;
			}
		});
	}

	/**
	 * The setter runs before subscribers are called, so a subscriber calling getBannerAd sees the
	 * new banner.
	 */
	private void reloadBannerAdAndNotify(final List<Action0> notificationSubscribers, final Action1<BannerAdData> bannerAdSetter) {
		this.clientOperationService.downloadBannerAds(new Action1<BannerAdDownloadResponse>() {
			@Override
			public void call(BannerAdDownloadResponse bannerAdDownloadDataWithoutBanners) {
				Timber.i(StringDecoder.decode(25512));
				bannerAdSetter.call(createBanner(bannerAdDownloadDataWithoutBanners));
				// Subscribers are called in registration order, one call each per download.
				for (Action0 notificationSubscriber : notificationSubscribers) {
					notificationSubscriber.call();
				}
			}
		},
				new Action1<Exception>() {
					@Override
					public void call(Exception ex) {
						// On failure the previous banner stays in place and no subscriber is
						// notified.
						Timber.e(StringDecoder.decode(25678), ex);
					}
				});
	}
}
