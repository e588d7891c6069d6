/*
 * Collects call media statistics: the notify methods push timings into producer sources, and init
 * builds the bucketing and windowed aggregators that read from those sources. logSummary prints
 * each aggregator and reports per-channel bucket counts. init must run first, because every notify
 * method and logSummary returns at once until init runs and again after stop. Times arrive as
 * ticks from the interaction's time provider and are converted at 10,000 ticks per millisecond.
 * Each media-channel aggregator is kept in two places: the output list, for the text summary, and
 * a map keyed by lowercase channel and measurement names, for the JSON report sent through the log
 * service.
 */
package com.zennotor.vcc.shared.statistics;

import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Named;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.LogInfoDTO;
import com.zennotor.vcc.android.rest.LoggerLevel;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ObfuscatedStrings.StringDecoder;

@Singleton
public class VccStatisticsAggregator implements IVccStatisticsAggregator {
   /**
    * Threshold values shared by all eight per-channel bucket aggregators; the video frame
    * aggregators built in init pass their own arrays instead.
    */
   public static final float[] BUCKETS = new float[] { 5, 10, 25, 50, 100, 250, 500, 1000, 5000, 10000 };
   public final Gson gson;
   public final ILogService logService;
   public final IInteractionObject interactionObject;
   public final ITimeProvider timeProvider;

   public boolean isInitialized;
   /**
    * Started at the end of init, stopped in stop, and handed to the rendered-frame modifier.
    */
   public final StatisticsClock schedulerClock;
   public ValueProducer videoFrameDecodedSource;
   public ValueProducer videoFrameEncodedSource;
   public TimeProducer videoFrameRenderedSource;
   public ValueProducer videoFrameDroppedSource;

   public Map<TransmissionContentTypes, ValueProducer> mediaContentReadySources;
   public Map<TransmissionContentTypes, ValueProducer> mediaTicksDifferencesSources;
   public List<IOutputAggregator> outputAggregators;
   public Map<ChannelStatsInfo, IBucketAggregator> mediaStatsAggregators;

   @Inject
   public VccStatisticsAggregator(IInteractionObject interactionObject, @Named("gson_default") Gson gson, ILogService logService) {
      this.gson = gson;
      this.logService = logService;
      this.timeProvider = interactionObject.getTimeProvider();
      this.interactionObject = interactionObject;
      this.schedulerClock = new StatisticsClock(timeProvider, 200);
   }

   /**
    * Registers one BucketizingAggregator for a channel. ContentReady buckets the raw producer
    * values, and any other measurement buckets the producer wrapped in a DifferenceModifier. The
    * aggregator goes into outputAggregators and also into mediaStatsAggregators under lowercase
    * names, so (Video, TicksDiff) is stored as channel "video", measurement "ticksdiff". The
    * source maps must already be filled by init, because a content type missing from them yields a
    * null source.
    */
   private void addMediaChannelBucketAggregator(Measurement measurement, TransmissionContentTypes content) {
      BucketizingAggregator<?> bucketAggregator;
      if (measurement == Measurement.ContentReady) {
         bucketAggregator = new BucketizingAggregator<>(mediaContentReadySources.get(content), BUCKETS, StringDecoder.decode(37518) + content.name());
      } else {
         bucketAggregator = new BucketizingAggregator<>(new DifferenceModifier<>(mediaTicksDifferencesSources.get(content)), BUCKETS, StringDecoder.decode(37519) + content.name());
      }
      this.outputAggregators.add(bucketAggregator);
      this.mediaStatsAggregators.put(new ChannelStatsInfo(content.name().toLowerCase(), measurement.name().toLowerCase()), bucketAggregator);
   }

   private boolean isAudioAvailable() {
      InteractionType type = interactionObject.getInteractionType();
      return type == InteractionType.Audio || type == InteractionType.Video;
   }

   private boolean isVideoAvailable() {
      return interactionObject.getInteractionType() == InteractionType.Video;
   }

   @Override
   public void init() {
      videoFrameDecodedSource = new ValueProducer();
      videoFrameEncodedSource = new ValueProducer();
      videoFrameRenderedSource = new TimeProducer();
      videoFrameDroppedSource = new ValueProducer();
      mediaContentReadySources = new HashMap<>();
      mediaContentReadySources.put(TransmissionContentTypes.Audio, new ValueProducer());
      mediaContentReadySources.put(TransmissionContentTypes.Video, new ValueProducer());
      mediaContentReadySources.put(TransmissionContentTypes.Screen, new ValueProducer());
      mediaContentReadySources.put(TransmissionContentTypes.Callback, new ValueProducer());

      mediaTicksDifferencesSources = new HashMap<>();
      mediaTicksDifferencesSources.put(TransmissionContentTypes.Audio, new ValueProducer());
      mediaTicksDifferencesSources.put(TransmissionContentTypes.Video, new ValueProducer());
      mediaTicksDifferencesSources.put(TransmissionContentTypes.Screen, new ValueProducer());
      mediaTicksDifferencesSources.put(TransmissionContentTypes.Callback, new ValueProducer());

      outputAggregators = new ArrayList<IOutputAggregator>();
      mediaStatsAggregators = new HashMap<>();
      // 1000 ms becomes 10,000,000 ticks here; the modifier reads frame timestamps from
      // videoFrameRenderedSource.
      outputAggregators.add(new BasicStatisticsAggregator(new TimeCountingWindowModifier<Long>(msToTicks(1000), schedulerClock, videoFrameRenderedSource), StringDecoder.decode(37522)));
      outputAggregators.add(new BucketizingAggregator<>(videoFrameDecodedSource, new float[] { 5, 10, 25, 50, 100, 1000 }, StringDecoder.decode(37523)));
      outputAggregators.add(new BucketizingAggregator<>(videoFrameEncodedSource, new float[] { 5, 10, 25, 50, 100, 1000 }, StringDecoder.decode(37524)));
      // Dropped-frame totals use finer low thresholds (1 to 5) than the decode and encode times
      // above.
      outputAggregators.add(new BucketizingAggregator<>(videoFrameDroppedSource, new float[] { 1, 2, 3, 4, 5, 10, 15, 20, 25, 50, 100, 1000 }, StringDecoder.decode(37525)));
      // Eight channel aggregators, one per content type and measurement, matching the four keys
      // put into each source map above.
      addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Audio);
      addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Video);
      addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Callback);
      addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Screen);
      addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Audio);
      addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Video);
      addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Callback);
      addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Screen);

      isInitialized = true;
      schedulerClock.start();
   }

   @Override
   public void logSummary() {
      if (!isInitialized) {
         return;
      }
      for (IOutputAggregator outputAggregator : outputAggregators)
         Timber.i(outputAggregator.toString());
      logMediaStatsInfo();
   }

   @Override
   public void notifyPacketReceived(long packetTicks, TransmissionContentTypes content) {
      if (!isInitialized) {
         return;
      }
      float packetMs = ticksToMs(packetTicks);
      long currentTicks = timeProvider.getTicksSinceZeroHour();
      float differenceMs = ticksToMs(currentTicks-packetTicks);
      mediaContentReadySources.get(content).produce(packetMs);
      mediaTicksDifferencesSources.get(content).produce(differenceMs);
   }

   @Override
   public void notifyVideoFrameDecoded(float decodeTimeMs) {
      if (!isInitialized) {
         return;
      }
      videoFrameDecodedSource.produce(decodeTimeMs);
   }

   @Override
   public void notifyVideoFrameDropped(long total) {
      if (!isInitialized) {
         return;
      }
      videoFrameDroppedSource.produce(total);
   }

   @Override
   public void notifyVideoFrameEncoded(float encodeTimeMs) {
      if (!isInitialized) {
         return;
      }
      videoFrameEncodedSource.produce(encodeTimeMs);
   }

   @Override
   public void notifyVideoFrameRendered() {
      if (!isInitialized) {
         return;
      }
      // A rendered frame carries no value of its own, so the current tick count is recorded as its
      // timestamp.
      videoFrameRenderedSource.produce(timeProvider.getTicksSinceZeroHour());
   }

   @Override
   public void stop() {
      schedulerClock.stop();
      isInitialized = false;
   }

   private void logMediaStatsInfo() {
      // Without an interaction id no report is built or sent, but logSummary has already printed
      // the text summary.
      if (StringUtils.isNullOrEmpty(interactionObject.getInteractionId())) {
         return;
      }
      // The raw-TCP availability flag is passed as the MediaStat's conference flag.
      boolean isConferenceInteraction = interactionObject.isRawTCPConnectionAvailable();
      MediaStat mediaStat = new MediaStat(isConferenceInteraction, StringDecoder.decode(37520), interactionObject.getInteractionId());
      // The map is a HashMap, so the order of channel stats in the JSON is not fixed.
      for (Map.Entry<ChannelStatsInfo, IBucketAggregator> entry : mediaStatsAggregators.entrySet()) {
         ChannelStatsInfo info = entry.getKey();
         int[] buckets = entry.getValue().getRawBuckets();
         MediaChannelStat mediaChannelStat = new MediaChannelStat(info.getChannel(), info.getMeasurement(), buckets);
         mediaStat.addMediaChannelStat(mediaChannelStat);
      }
      // The same text is logged locally and sent through the log service at Info level. Success
      // needs no action, and a failure only logs a warning.
      String jsonMediaStatsInfo = gson.toJson(mediaStat);
      String logData = StringDecoder.decode(37521) + jsonMediaStatsInfo;
      Timber.i(logData);

      LogInfoDTO logInfoDto = new LogInfoDTO();
      logInfoDto.setLevel(LoggerLevel.Info);
      logInfoDto.setLogData(logData);
      logService.log(logInfoDto, Action0.EMPTY, new Action1<Exception>() {
         @Override
         public void call(Exception arg) {
            Timber.w(StringDecoder.decode(20696));
         }
      });
   }

   private long msToTicks(int ms) {
      // Multiplying by a long literal keeps the product from overflowing int; for example, 1000 ms
      // gives 10,000,000 ticks.
      return ms * 10000L;
   }

   private float ticksToMs(long packetTicks) {
      // Float division keeps fractions, for example 25,000 ticks gives 2.5 ms.
      return packetTicks / 10000.0f;
   }

   /**
    * The lowercased names of these constants become the measurement keys in the channel report.
    */
   public enum Measurement {
      ContentReady,
      TicksDiff
   }
}
