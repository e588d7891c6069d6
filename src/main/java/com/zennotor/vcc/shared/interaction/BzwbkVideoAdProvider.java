/*
 * Singleton variant of VideoAdProvider that passes its four dependencies to the parent unchanged
 * and reports video-ad use straight from the inherited flag.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

@Singleton
public class BzwbkVideoAdProvider extends VideoAdProvider {

	@Inject
	public BzwbkVideoAdProvider(Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream,
								AuthenticationEventsProvider authenticationEventsProvider,
								IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
								ISessionObject sessionObject)
	{
		super(notifyRoutingResultEventStream, authenticationEventsProvider, clientApplicationConfigurationProvider, sessionObject);
	}

	@Override
	public boolean useVideoAd() {
		// Returns the inherited useVideoAd field as is, with no further checks.
		return useVideoAd;
	}
}
