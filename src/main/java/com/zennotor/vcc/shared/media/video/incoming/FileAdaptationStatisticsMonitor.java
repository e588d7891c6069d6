/*
 * Writes adaptation events as text lines to a per-interaction file in the app's files directory,
 * instead of keeping them in memory. The file is opened by the first event that reaches
 * writeToFile. That call names the file from the current time and the interaction id, and writes a
 * header of adaptation configuration values before any event line. As in the in-memory monitor,
 * remote settings that forbid debug options turn every notify method into a no-op. getSummary
 * returns null, and smoothness events are dropped.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import android.content.Context;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.util.Action1;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.adaptation.AdaptationStatisticsSummary;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import decoder.StringDecoder;

/**
 * A {@link IAdaptationStatisticsMonitor} that saves the results to a file.
 * 
 *
 */
@Singleton
public class FileAdaptationStatisticsMonitor implements IAdaptationStatisticsMonitor {

	public static final String BANDWIDTH_DOWNGRADE_REQUEST_FORMAT = null;
	public static final String FILE_TRANSMISSION_CHUNK_COMPLETED_FORMAT = null;
	public static final String FILE_TRANSMISSION_CHUNK_SIZE_CHANGED_FORMAT = null;
	public static final String INCOMING_BANDWIDTH_EST_FORMAT = null;
	public static final String OUTGOING_BANDWIDTH_EST_FORMAT = null;
	public static final String PACKET_RECEIVED_FORMAT = null;
	public static final String PROBING_SAMPLE_RECEIVED_FORMAT = null;
	public static final String PROBING_STARTED_FORMAT = null;

	/**
	 * Shared static formatter used to build the file name; the static block creates it once, after
	 * StringDecoder.initClass has run.
	 */
	public static SimpleDateFormat TIME_FORMAT;
	
    public Context context;
	public final IInteractionObject interactionObject;

	public IAdaptationConfiguration adaptationConfiguration;
	/**
	 * Only ever set to true, by configureMonitor, when debug options are not allowed.
	 */
	public boolean isDisabled;
	
	/**
	 * Null until the first writeToFile call opens the file; after that it is reused for every
	 * line.
	 */
	public BufferedWriter fileWriter;

	static {
		StringDecoder.initClass(FileAdaptationStatisticsMonitor.class, 761);
		TIME_FORMAT = new SimpleDateFormat(StringDecoder.decode(38057));
	}
	
	@Inject
	public FileAdaptationStatisticsMonitor (
			IInteractionObject interactionObject,
			IClientApplicationConfigurationProvider adaptationConfiguration,
			Context context) 
	{
		this.context = context;
		this.interactionObject = interactionObject;
		// The settings provider is stored in the IAdaptationConfiguration field, so its type must
		// also implement that interface; the header values are read from it.
		this.adaptationConfiguration = adaptationConfiguration;
		isDisabled = false;
				
		adaptationConfiguration.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
			@Override
			public void call(IClientApplicationConfigurationProvider settings) {
				configureMonitor(settings);
			}
		});
	}

	private void configureMonitor(IClientApplicationConfigurationProvider settings)
	{
		if (!settings.getAllowDisplayDebugOptions())
			isDisabled = true;
	}
	
	/**
	 * Writes six formatted configuration values, in this fixed order, ahead of the first event
	 * line.
	 */
	private void writeFileHeader() throws IOException {
		fileWriter.write(String.format(StringDecoder.decode(38058), adaptationConfiguration.getBandwidthStableChangeRateMarginKbps()));
		fileWriter.write(String.format(StringDecoder.decode(38059), adaptationConfiguration.getBandwidthDowngradeReservePercent()));
		fileWriter.write(String.format(StringDecoder.decode(38060), adaptationConfiguration.getDowngradeDecisionMaximumWaitMs()));
		fileWriter.write(String.format(StringDecoder.decode(38061), adaptationConfiguration.getConsecutiveDowngradeTimeOutMs()));
		fileWriter.write(String.format(StringDecoder.decode(38062), adaptationConfiguration.getMovingTimeAverageWindowMs()));
		fileWriter.write(String.format(StringDecoder.decode(38063), adaptationConfiguration.getBandwidthApproximationWindowSize()));
	}

	private void writeToFile(String message) {
		// Opens the file on first use. If opening fails, the stack trace is printed, this message
		// is dropped, and the next call tries again because fileWriter is still null. If only the
		// header write fails, fileWriter is already set, so the message is still written.
		if (fileWriter == null) {
			try {
				String fileName = String.format(StringDecoder.decode(38064), TIME_FORMAT.format(new Date()), interactionObject.getInteractionId());
				File path = context.getFilesDir();
				// Creates the files directory if it is absent, so the FileOutputStream can be
				// opened inside it.
				if (!path.exists())
					path.mkdirs();
				fileWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(path, fileName))));
				writeFileHeader();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (fileWriter == null)
				return;
		}
		try {
			fileWriter.write(message);
			fileWriter.newLine();
			// Flushing after every line puts each event in the file right away, at the cost of one
			// write per event.
			fileWriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void notifyBandwidthDowngradeRequest(long timestamp, int bandwidthKbps) {
		if (isDisabled)
			return;
		// Timestamps are multiplied by 10000 before formatting, e.g. 123 becomes 1,230,000; each
		// timestamped event below uses the same scaling.
		writeToFile(String.format(StringDecoder.decode(38065), timestamp * 10000, bandwidthKbps));
	}

	@Override
	public void notifyFileTransmissionChunkCompleted(long timestamp, int chunkSizeBits) {
		if (isDisabled)
			return;
		writeToFile(String.format(StringDecoder.decode(38066), timestamp * 10000, chunkSizeBits));
	}

	@Override
	public void notifyFileTransmissionChunkSizeChanged(long timestamp, int chunkSizeBits) {
		if (isDisabled)
			return;
		writeToFile(String.format(StringDecoder.decode(38067), timestamp * 10000, chunkSizeBits));
	}

	@Override
	public void notifyGap() {
		if (isDisabled)
			return;
		writeToFile(StringDecoder.decode(38068));
	}
	
	@Override
	public void notifyIncomingBandwidthEstimated(long timestamp, int packetSizeBits, double bandwidthKbps) {
		if (isDisabled)
			return;
		// Locale.ENGLISH keeps the formatting of the double value independent of the device's
		// default locale.
		writeToFile(String.format(Locale.ENGLISH, StringDecoder.decode(38069), timestamp * 10000, bandwidthKbps, packetSizeBits));		
	}

	@Override
	public void notifyOutgoingBandwidthEstimated(long timestamp, int packetSizeBits, double bandwidthKbps) {
		if (isDisabled)
			return;
		writeToFile(String.format(Locale.ENGLISH, StringDecoder.decode(38070), timestamp * 10000, bandwidthKbps, packetSizeBits));		
	}

	@Override
	public void notifyOutgoingPacketReceived(long timestamp, int packetSizeBits) {
		if (isDisabled)
			return;
		writeToFile(String.format(StringDecoder.decode(38071), timestamp * 10000, packetSizeBits));
	}

	//Value not currently used
	@Override
	public void notifyPlaybackSmoothness(long timestamp, double audioSmoothness, double videoSmoothness) {
		// Only the disabled check runs; smoothness values are never written to the file.
		if (isDisabled)
			return;
	}

	@Override
	public void notifyProbingSampleReceived(long timestamp, int sampleSizeBits) {
		if (isDisabled)
			return;
		writeToFile(String.format(StringDecoder.decode(38072), timestamp * 10000, sampleSizeBits));
	}

	@Override
	public void notifyProbingStarted(long timestamp, int estimatedBandwidthKbps, int probingDurationSeconds) {
		if (isDisabled)
			return;
		writeToFile(String.format(StringDecoder.decode(38073), timestamp * 10000, estimatedBandwidthKbps, probingDurationSeconds));
	}
	
	@Override
	public AdaptationStatisticsSummary getSummary()
	{
		// Always null, because this monitor keeps no in-memory summary; callers must handle a null
		// result.
		return null;
	}
}
