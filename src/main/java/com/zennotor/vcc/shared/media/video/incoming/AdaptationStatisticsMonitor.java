/*
 * Collects adaptation events in memory in one AdaptationStatisticsSummary, and each notify method
 * appends a timestamped entry to one of the summary's series. Recording stays on until remote
 * settings arrive. If those settings forbid debug options, every later notify call returns early,
 * and the summary keeps what was already gathered. getSummary applies the current configuration to
 * that same summary object before returning it.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import com.zennotor.util.Action1;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.media.adaptation.AdaptationStatisticsSummary;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;

import java.util.Date;

/**
 * A {@link IAdaptationStatisticsMonitor} which collects data for monitoring
 * how the bandwidth adaptation algorithm works.
 * 
 */
public class AdaptationStatisticsMonitor implements IAdaptationStatisticsMonitor {

    public AdaptationStatisticsSummary summary;
    public IAdaptationConfiguration adaptationConfiguration;
    /**
     * Only ever switched from false to true, by configureMonitor; nothing in this class turns
     * recording back on.
     */
    public boolean isDisabled;
	
	public AdaptationStatisticsMonitor (IAdaptationConfiguration adaptationConfiguration, IClientApplicationConfigurationProvider configurationProvider) {
		this.adaptationConfiguration = adaptationConfiguration;
		isDisabled = false;
		// Until this callback runs, isDisabled stays false and every event is recorded.
		configurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
			@Override
			public void call(IClientApplicationConfigurationProvider settings) {
				configureMonitor(settings);
			}
		});
		summary = new AdaptationStatisticsSummary(new Date());
	}
	
	private void configureMonitor(IClientApplicationConfigurationProvider settings)
	{
		if (!settings.getAllowDisplayDebugOptions())
			isDisabled = true;
	}
	
	public AdaptationStatisticsSummary getSummary()  {
		// The same summary object is returned each time, after SetAdditionalFromConfiguration has
		// been applied to it with the configuration held at that moment.
		summary.SetAdditionalFromConfiguration(adaptationConfiguration);
		return summary;
	}

	public void notifyBandwidthDowngradeRequest(long timestamp, int bandwidthKbps) {
		if (isDisabled)
			return;
		summary.bandwidthChangeRequests.add(new AdaptationStatisticsSummary.TimedValue(timestamp, bandwidthKbps));		
	}

	public void notifyFileTransmissionChunkCompleted(long timestamp, int chunkSizeBits) {
		if (isDisabled)
			return;
		summary.fileTransmissionChunksCompleted.add(new AdaptationStatisticsSummary.TimedValue(timestamp, chunkSizeBits));
	}

	public void notifyFileTransmissionChunkSizeChanged(long timestamp, int chunkSizeBits) {
		if (isDisabled)
			return;
		summary.fileTransmissionChunkSizeRequests.add(new AdaptationStatisticsSummary.TimedValue(timestamp, chunkSizeBits));
	}

	public void notifyGap() {
		if (isDisabled)
			return;
		// Marks a break by appending null to each of the four series, so code reading these lists
		// must accept null entries.
		summary.incomingBandwidthEst.add(null);
		summary.outgoingBandwidthEst.add(null);
		summary.audioSmoothness.add(null);
		summary.videoSmoothness.add(null);
	}

	public void notifyIncomingBandwidthEstimated(long timestamp, int packetSizeBits, double bandwidthBps ) {
		if (isDisabled)
			return;
		summary.incomingBandwidthEst.add(new AdaptationStatisticsSummary.BwEstimate(timestamp, packetSizeBits, bandwidthBps));
	}

	public void notifyOutgoingBandwidthEstimated(long timestamp, int packetSizeBits, double bandwidthBps ) {
		if (isDisabled)
			return;
		summary.outgoingBandwidthEst.add(new AdaptationStatisticsSummary.BwEstimate(timestamp, packetSizeBits, bandwidthBps));
	}

	public void notifyOutgoingPacketReceived(long timestamp, int packetSizeBits) {
		if (isDisabled)
			return;
		summary.packetsReceived.add(new AdaptationStatisticsSummary.TimedValue(timestamp, packetSizeBits));
	}

	public void notifyPlaybackSmoothness(long timestamp, double audioSmoothness, double videoSmoothness) {
		if (isDisabled)
			return;
		// Smoothness fractions are stored as rounded integer percentages, e.g. 0.876 becomes
		// Math.round(87.6) = 88.
		summary.audioSmoothness.add(new AdaptationStatisticsSummary.TimedValue(timestamp, (int) Math.round(audioSmoothness*100)));
		summary.videoSmoothness.add(new AdaptationStatisticsSummary.TimedValue(timestamp, (int) Math.round(videoSmoothness*100)));		
	}

	public void notifyProbingSampleReceived(long timestamp, int sampleSizeBits) {
		if (isDisabled)
			return;
		summary.probingPacketsReceived.add(new AdaptationStatisticsSummary.TimedValue(timestamp, sampleSizeBits));
	}

	public void notifyProbingStarted(long timestamp, int estimatedBandwidthbps, int probingDurationSeconds) {
		if (isDisabled)
			return;
		// The duration is scaled by 10000 per second into the units of the start timestamp, e.g.
		// start 1,000,000 with 3 seconds gives a finish of 1,030,000.
		long finishTimestamp = timestamp + probingDurationSeconds * 10000;
		summary.probingRequests.add(new AdaptationStatisticsSummary.ProbingRequest(timestamp, finishTimestamp, estimatedBandwidthbps));
	}
	
}
