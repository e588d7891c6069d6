/*
 * A singleton that shuts down five shared collaborators in one fixed order. The order is the
 * network client provider, then the media streams, the callback events provider, the interaction
 * event aggregator and last the statistics aggregator. Each step runs only if its field is
 * non-null, so a manager built with some nulls still shuts down the rest. No step catches
 * exceptions, so a failure in one step skips every later step. Nothing records that cleanup has
 * already run, so each call repeats every step on the same objects.
 */
package com.zennotor.vcc.android;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import ObfuscatedStrings.StringDecoder;

@Singleton
public class CleanupManager implements ICleanupManager {

    public final NioClientProvider nioClientProvider;
    public final IInteractionEventAggregator interactionEventAggregator;
    public final IVccStatisticsAggregator vccStatisticsAggregator;
    public final VccMediaServicesController mediaServicesController;
    public final ICallbackEventsProvider interactionCallbackEventsProvider;

    @Inject
    public CleanupManager(final NioClientProvider nioClientProvider,
                          final IInteractionEventAggregator interactionEventAggregator,
                          final IVccStatisticsAggregator vccStatisticsAggregator,
                          final VccMediaServicesController mediaServicesController,
                          final ICallbackEventsProvider interactionCallbackEventsProvider) {

        this.nioClientProvider = nioClientProvider;
        this.interactionEventAggregator = interactionEventAggregator;
        this.vccStatisticsAggregator = vccStatisticsAggregator;
        this.mediaServicesController = mediaServicesController;
        this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    }

    @Override
    public void cleanup() {

        Timber.i(StringDecoder.decode(25977));

        Timber.d(StringDecoder.decode(25978));
        // Same null guard on every step: a null dependency skips only its own shutdown.
        if (nioClientProvider != null) {
            nioClientProvider.shutDown();
        }

        Timber.d(StringDecoder.decode(25979));
        if (mediaServicesController != null) {
            mediaServicesController.closeAllStreams();
        }

        Timber.d(StringDecoder.decode(25980));
        if (interactionCallbackEventsProvider != null) {
            interactionCallbackEventsProvider.close();
        }

        Timber.d(StringDecoder.decode(25981));
        if (interactionEventAggregator != null) {
            // The event aggregator is closed after the media and callback steps, so anything it
            // delivers while those close still reaches subscribers.
            interactionEventAggregator.close();
        }

        Timber.d(StringDecoder.decode(25982));
        if (vccStatisticsAggregator != null) {
            vccStatisticsAggregator.stop();
        }

        Timber.i(StringDecoder.decode(25983));
    }


}
