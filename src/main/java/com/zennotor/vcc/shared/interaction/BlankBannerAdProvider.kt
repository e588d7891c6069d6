/*
 * Implements IBannerAdProvider as a no-op singleton. Each query logs a warning and returns an
 * empty answer: a null ad, zero display times and no availability. initialize logs an error
 * instead. The injected configuration, operation and session dependencies are constructor
 * parameters only, not stored properties, so nothing here can ever produce banner data.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import vfhrx.u

@Singleton
class BlankBannerAdProvider @Inject constructor(private val interactionEventAggregator: IInteractionEventAggregator, clientOperationService: IClientOperationService, clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider, sessionObject: ISessionObject) : IBannerAdProvider {
	override fun getBannerAd(): BannerAdData? {
		Timber.w(u.a(86))
		return null
	}

	override fun getTimeForSingleImageInMilliseconds(): Int {
		Timber.w(u.a(87))
		return 0
	}

	override fun getTimeForSingleImageInSeconds(): Int {
		Timber.w(u.a(88))
		return 0
	}

	override fun initialize() {
		Timber.e(u.a(89))
	}

	/**
	 * Returns false for every interaction type, including null.
	 */
	override fun isBannerAdAvailable(interactionType: InteractionType?): Boolean {
		Timber.w(u.a(90))
		return false
	}

	override fun registerForBannerAdChange(handler: Action0?) {
		Timber.w(u.a(91))
	}
}
