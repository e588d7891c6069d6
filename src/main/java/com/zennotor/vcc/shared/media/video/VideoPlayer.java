/*
 * Plays incoming VP8 video in step with audio. newSample decodes each encoded sample into a YV12
 * DecodedFrame and appends it to a bounded queue. A timer started by startImpl ticks every
 * millisecond and hands processNextVideoFrame to a one-thread executor, which drops frames far
 * behind the audio clock and renders the latest due one. The decoder and the queue each have their
 * own lock object, because decoding and rendering run on different threads. configure must create
 * the decoder, and start must create the queue, before any sample is kept; close, pause and stop
 * cancel the timer.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.google.libvpx.Resolution;
import com.zennotor.util.LimitedSizeQueue;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.LivebankScheduledThreadPoolExecutor;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.encoding.video.decoder.Vp8VideoDecoder;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.media.control.DTO.VideoInfoHeader;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import vfhrx.u;

public class VideoPlayer extends BaseVideoPlayer {

	public static final int MAX_DECODED_FRAMES_LIST_SIZE = 0;

	public static final long PROCESSING_TIMER_REFRESH_RATE_IN_MS = 0L;
	public static final long PROCESSING_TIMER_DELAY_IN_MS = 0L;

	static {
		u.a(VideoPlayer.class, 560);
	}

	/**
	 * Static, so shared by every player: while it is set, newSample discards samples until a key
	 * frame arrives, then clears it.
	 */
	static public boolean reconnectWaitForKefFrame = false;
	/**
	 * Guards videoDecoder; newSample holds it only around each single decoder call, not around the
	 * whole method.
	 */
	public final SyncObject videoDecoderSyncObject = new SyncObject(u.a(14553));
	/**
	 * Guards decodedFramesBuffer; each method here that reads or changes the queue holds this lock
	 * while doing so.
	 */
	public final SyncObject decodedFramesBufferSyncObject = new SyncObject(u.a(14553));
	/**
	 * Reusable streams that hold a copy of one encoded sample for the length of a single decode;
	 * newSample returns each one to the pool right after decoding.
	 */
	public final SerializationStreamPool encodedSamplesDataPool = new SerializationStreamPool(u.a(14554));
	final public IVccStatisticsAggregator statisticsAggregator;

	/**
	 * Decoded frames in arrival order, capped at 32 by start; null before start and after close.
	 */
	public LimitedSizeQueue<DecodedFrame> decodedFramesBuffer;
	/**
	 * Replaced by a new array for every sample, so each queued DecodedFrame keeps its own pixel
	 * data instead of sharing one buffer.
	 */
	public byte[] decodedFrameBytes;
	public Vp8VideoDecoder videoDecoder;

	public Timer videoFrameProcessingTimer;
	public OpenGlSurfaceRenderer videoRenderer;
	/**
	 * The one processing job that may be pending or running; timer ticks check it so that jobs
	 * never pile up.
	 */
	public ScheduledFuture<?> videoFrameProcessingScheduledFuture;

	/**
	 * Start time of the frame rendered last; dropTooOld compares the newest queued frame against
	 * it.
	 */
	public long lastDisplayedFrameTicks;
	/**
	 * Size of the frame rendered last; a different size on the next frame triggers
	 * refreshVideoDimensions before that frame is drawn.
	 */
	public int frameDimenCacheWidthPx;
	public int frameDimenCacheHeightPx;
	public IIncomingMediaStreamMonitor monitor;

	/**
	 * These three flags are rewritten on each renderNextFrameNow call and record why the last
	 * check did or did not render.
	 */
	public boolean bufferFilled;
	public boolean audioPlayingVideoSync;
	public boolean audioStopped;
	public final IVideoSynchronizationLogic videoSynchronizationLogic;

	/**
	 * Audio clock as sampled by the last processing tick; the orientation handler reuses it
	 * because it runs outside that tick.
	 */
	public long currentAudioTicks;
	final public LivebankScheduledThreadPoolExecutor threadExecutor;
	final public Disposable disposable;

	public VideoPlayer(IVccStatisticsAggregator statisticsAggregator,
	                   IVideoSynchronizationLogic videoSynchronizationLogic,
	                   ThreadFactory threadFactory,
	                   final Observable<ScreenOrientationChangedEvent> screenOrientationChangedObservable,
	                   IMediaService mediaService,
	                   IInteractionObject interactionObject,
	                   String connectionType) {
		super(videoSynchronizationLogic, interactionObject, mediaService, connectionType);
		this.statisticsAggregator = statisticsAggregator;
		this.videoSynchronizationLogic = videoSynchronizationLogic;

		// A single worker thread, so processNextVideoFrame never runs concurrently with itself.
		this.threadExecutor = new LivebankScheduledThreadPoolExecutor(1, threadFactory);

		// The subscription is kept so that close can end it; the handler runs on whatever thread
		// the observable emits on.
		this.disposable = screenOrientationChangedObservable.subscribe(new Consumer<ScreenOrientationChangedEvent>() {
			@Override
			public void accept(ScreenOrientationChangedEvent screenOrientationChangedEvent) {
				onScreenOrientationChanged(screenOrientationChangedEvent);
			}
		});
	}

	/**
	 * Caller must hold decodedFramesBufferSyncObject. When the oldest frame lags the audio clock
	 * by more than 5,000,000 ticks, the whole queue is cleared, and the newest frame is put back
	 * only if it starts more than 10,000,000 ticks after the last displayed one. Example: audio
	 * 20,000,000 and oldest 14,000,000 give a lag of 6,000,000; with four frames, newest
	 * 19,000,000 and last displayed 8,000,000, the delta of 11,000,000 keeps the newest, so three
	 * are dropped.
	 */
	private void dropTooOld(long currentAudioTicks) {
		if (decodedFramesBuffer != null)
		{
			TraceLog.trace(u.a(14556), decodedFramesBuffer.size());
		}
		else
		{
			Timber.d(u.a(14555));
			return;
		}

		long droppedFrames = 0;
		long videoSyncError = 0;

		if (decodedFramesBuffer.size() > 0) {
			DecodedFrame oldestFrame = decodedFramesBuffer.get(0);

			if (oldestFrame != null) {
				videoSyncError = currentAudioTicks - oldestFrame.getStartTime();
				if (videoSyncError > 5000000L) {
					DecodedFrame newestFrame = null;
					droppedFrames = decodedFramesBuffer.size();
					newestFrame = decodedFramesBuffer.get(decodedFramesBuffer.size() - 1);
					decodedFramesBuffer.clear();

					long lastFrameToCurrentFrameDeltaTicks = newestFrame.getStartTime() - lastDisplayedFrameTicks;
					// (1,000,000 × 1000) / (5 × 20) comes to 10,000,000 ticks.
					if (lastFrameToCurrentFrameDeltaTicks > (1000000 * 1000L) / (5 * 20)) { // keep the newest frame if it is far enough from the last displayed one
						decodedFramesBuffer.add(newestFrame);
						droppedFrames--;
					}
				}
			}
		}
		// droppedFrames stays 0 when the queue was empty or nothing lagged enough, so nothing is
		// logged or counted then.
		if (droppedFrames > 0) {
			Timber.w(u.a(14557) + droppedFrames + u.a(14558) + videoSyncError +
					u.a(14559) + 5000000L);
			statisticsAggregator.notifyVideoFrameDropped(droppedFrames);
		}
	}

	/**
	 * False while no monitor is set, and every monitor call in this class goes through this check
	 * first.
	 */
	private boolean isRapidAdaptationEnabled() {
		return monitor != null && monitor.isRapidAdaptation();
	}

	/**
	 * Does nothing until a processing tick has fetched a renderer. It then resizes the render view
	 * from the base class's cached render size, prunes stale frames and refreshes the dimensions.
	 */
	private void onScreenOrientationChanged(ScreenOrientationChangedEvent event) {
		if (videoRenderer != null) {
			// Wider than tall: both sides are multiplied by width/height, and their negatives are
			// passed as the extra two arguments; 800×400 gives scale 2 and 1600, 800, -1600, -800.
			if (getRenderDimenCacheWidthPx() > getRenderDimenCacheHeightPx()) {

				float scaleUp = (float)getRenderDimenCacheWidthPx() / (float)getRenderDimenCacheHeightPx();
				videoRenderer.setRenderViewDimensions((int)(getRenderDimenCacheWidthPx() * scaleUp), (int)(getRenderDimenCacheHeightPx() * scaleUp),
						-(int)(getRenderDimenCacheWidthPx() * scaleUp), -(int)(getRenderDimenCacheHeightPx() * scaleUp));
			}
			else
			{
				// Taller than wide, or square: both sides are divided by height/width; 400×800
				// gives 200×400, and a square keeps its size.
				float scaleDown = (float)getRenderDimenCacheHeightPx() / (float)getRenderDimenCacheWidthPx();
				videoRenderer.setRenderViewDimensions((int)(getRenderDimenCacheWidthPx() / scaleDown), (int)(getRenderDimenCacheHeightPx() / scaleDown));
			}

			CriticalSection criticalSection = new CriticalSection(decodedFramesBufferSyncObject);
			try {
				criticalSection.lock();
				// Uses the audio clock stored by the last processing tick and takes the same lock
				// that the tick holds.
				dropTooOld(currentAudioTicks);
			}
			finally {
				criticalSection.unlock();
			}
			refreshVideoDimensions();
			Timber.d(u.a(14560), event);
		}
	}

	/**
	 * Runs once per timer tick on the executor thread and holds the queue lock throughout. It
	 * samples the audio clock and prunes stale frames, then removes due frames from the head. A
	 * removed frame is skipped when the next one is also due, so only the newest due frame is
	 * drawn. Example: frames 100, 200 and 300 with audio at 250 discard 100, render 200 and leave
	 * 300. While audio is not streaming every frame counts as due, so the queue empties and only
	 * its last frame is drawn.
	 */
	@SuppressWarnings("squid:MethodCyclomaticComplexity")
	private void processNextVideoFrame() {
		String separator = u.a(14561);

		CriticalSection criticalSection = new CriticalSection(decodedFramesBufferSyncObject);

		try {
			criticalSection.lock();

			if (isRapidAdaptationEnabled()) {
				monitor.notifyTick();
			}

			this.currentAudioTicks = videoSynchronizationLogic.getCurrentAudioTicks();
			dropTooOld(currentAudioTicks);

			if (TraceLog.ENABLED && decodedFramesBuffer.size() > 0) {
				StringBuilder sb = new StringBuilder(separator);
				for (int i = 0; i < decodedFramesBuffer.size(); i++) {
					// Timestamps are divided by 10,000 only for this trace output.
					sb.append(decodedFramesBuffer.get(i).getStartTime() / (1000 * 10L) + separator);
				}
				Timber.v(u.a(14562), currentAudioTicks / (1000 * 10L), sb.toString());
				Timber.v(u.a(14563),
						decodedFramesBuffer.size(), currentAudioTicks / (1000 * 10L), decodedFramesBuffer.get(0).getStartTime() / (1000 * 10L));
			}

			while (renderNextFrameNow(currentAudioTicks)) {
				if (isRapidAdaptationEnabled()) {
					monitor.notifySampleDrawn();
				}

				DecodedFrame candidateFrame = decodedFramesBuffer.remove(0);

				if (renderNextFrameNow(currentAudioTicks)) {
					continue; // a newer frame is already due, skip this one
				}

				// Reaching this point means the head is not due or the queue is empty, so the loop
				// condition fails after rendering and at most one frame is drawn per tick.
				lastDisplayedFrameTicks = candidateFrame.getStartTime();

				// The renderer is fetched again for every frame; the orientation handler and
				// stopRefreshTick rely on this field having been set here.
				videoRenderer = (OpenGlSurfaceRenderer) getVideoRenderer();

				if (videoRenderer != null) {
					int newWidth = (int) candidateFrame.getResolution().widthId();
					int newHeight = (int) candidateFrame.getResolution().heightId();
					// The comparison must use the old cached size, which is overwritten only after
					// renderFrame.
					if (newWidth != frameDimenCacheWidthPx || newHeight != frameDimenCacheHeightPx)
						refreshVideoDimensions();
					videoRenderer.renderFrame(candidateFrame.getData(), newWidth, newHeight);
					frameDimenCacheWidthPx = newWidth;
					frameDimenCacheHeightPx = newHeight;
				}
			}
		}
		catch (Exception e)
		{
			Timber.e(e, u.a(14564));
		}
		finally {
			criticalSection.unlock();
		}
	}

	private void recycleVideoSample(SerializationStream serializationStream) {
		encodedSamplesDataPool.recycle(serializationStream);
	}

	/**
	 * True when the queue is not empty and either its head starts strictly before audioPoint or
	 * audio is not Streaming. Example: audio at 1000 and head at 1000 give a sync error of 0, so
	 * that frame waits unless audio has stopped. With an empty queue audioPlayingVideoSync keeps
	 * its old value, which cannot change the result.
	 */
	private boolean renderNextFrameNow(long audioPoint) {
		bufferFilled = decodedFramesBuffer.size() > 0;

		if (bufferFilled) {
			long videoSyncError = audioPoint - decodedFramesBuffer.get(0).getStartTime();

			audioPlayingVideoSync = videoSyncError > 0;
		}

		audioStopped = videoSynchronizationLogic.getAudioStreamState() != StreamState.Streaming;

		boolean result = bufferFilled && (audioPlayingVideoSync || audioStopped);
		TraceLog.trace(u.a(14565), result, this.bufferFilled, this.audioPlayingVideoSync, this.audioStopped);
		return result;
	}

	/**
	 * Stops the timer, shuts down the executor and ends the orientation subscription, then clears
	 * and nulls the queue under its lock. Afterwards dropTooOld returns early and newSample can no
	 * longer store frames.
	 */
	@Override
	public void close() {
		Timber.i(u.a(14567));
		stopRefreshTick();

		threadExecutor.shutdown();

		disposable.dispose();

		CriticalSection criticalSection = new CriticalSection(decodedFramesBufferSyncObject);
		try {
			criticalSection.lock();
			if (decodedFramesBuffer != null) {
				decodedFramesBuffer.clear();
				decodedFramesBuffer = null;
			}
		}
		catch (Exception e) {
			Timber.e(e, u.a(14568));
		}
		finally {
			criticalSection.unlock();
		}
	}

	/**
	 * Parses the codec private data as a VideoInfoHeader and builds a new VP8 decoder at its
	 * bitmap width and height, replacing any earlier decoder. If parsing or construction fails,
	 * the old decoder stays and the error is logged. VideoStreamControlHelper.sendStartOfStream
	 * builds this private data from the same header type.
	 */
	@Override
	public void configure(EncodingParamsDTO encodingParamsDTO) {
		CriticalSection criticalSection = new CriticalSection(videoDecoderSyncObject);
		try {
			criticalSection.lock();

			VideoInfoHeader videoInfoHeader = VideoInfoHeader.fromEncParams(encodingParamsDTO.getCodecPrivateData());
			videoDecoder = new Vp8VideoDecoder(videoInfoHeader.BmiHeader.Width, videoInfoHeader.BmiHeader.Height);

			Timber.d(u.a(14569), encodingParamsDTO, videoInfoHeader);
		}
		catch (Exception e) {
			Timber.e(e, u.a(14570));
		}
		finally {
			criticalSection.unlock();
		}
	}

	/**
	 * Does nothing until configure has created a decoder. The sample is copied into a pooled
	 * stream and decoded into a fresh array sized by the decoder, and the stream goes back to the
	 * pool. The decoded frame is then queued under the queue lock. Errors are logged and never
	 * thrown to the caller.
	 */
	@SuppressWarnings("squid:MethodCyclomaticComplexity")
	@Override
	public void newSample(MediaSample mediaSample) {
		CriticalSection criticalSection = new CriticalSection(videoDecoderSyncObject);
		try {
			Timber.v(u.a(14571), mediaSample.getTransmissionContentTypes(), mediaSample.getTicksSinceZeroHour());
			if (videoDecoder == null) {
				Timber.w(u.a(14572));
				return;
			}

			if (isRapidAdaptationEnabled()) {
				monitor.notifySampleReceived(mediaSample);
			}

			VideoFrame videoFrame = new VideoFrame(mediaSample.getData());

			// Samples that are not key frames are dropped while waiting, and the first key frame
			// clears the flag for every player.
			if (reconnectWaitForKefFrame) { // first frame after reconnect has to be KEF
				if (!videoFrame.isKeyFrame()) {
					Timber.w(u.a(14573));
					return;
				}

				reconnectWaitForKefFrame = false;
			}

			SerializationStream pooledSerializationStream = encodedSamplesDataPool.get();
			pooledSerializationStream.put(videoFrame.getDataBuffer());

			int dataLength = 0;

			try {
				criticalSection.lock();
			    dataLength = this.videoDecoder.getBufferSize();
			}
			catch (Exception e) {
				Timber.e(e, u.a(14574));
			}
			finally {
				criticalSection.unlock();
			}

			decodedFrameBytes = new byte[dataLength];

			ByteArrayView byteArrayView = pooledSerializationStream.getInternalArrayView();

			// decodeYV12 receives the array and a count but no offset, so the sample data must
			// start at index 0.
			if (byteArrayView.getOffset() != 0) {
				throw new RuntimeException(u.a(14577));
			}

			// If decoding throws, the queued frame carries this empty Resolution.
			Resolution resolution = new Resolution();

			try {
				criticalSection.lock();
				resolution = videoDecoder.decodeYV12(byteArrayView.getArray(), byteArrayView.getCount(), decodedFrameBytes);
			}
			catch (Exception e) {
				Timber.e(e, u.a(14575));
			}
			finally {
				criticalSection.unlock();
			}

			recycleVideoSample(pooledSerializationStream);

			if (isRapidAdaptationEnabled()) {
				monitor.notifySampleDecoded();
			}

			DecodedFrame decodedFrame = new DecodedFrame(decodedFrameBytes, resolution, videoFrame.getStartTime());
			CriticalSection bufferCriticalSection = new CriticalSection(decodedFramesBufferSyncObject);

			try {
				bufferCriticalSection.lock();
				// Before start or after close the queue is null, so this add fails and is logged
				// and the frame is lost.
				decodedFramesBuffer.add(decodedFrame);
			}
			catch (Exception e) {
				Timber.e(e, u.a(14576));
			}
			finally {
				bufferCriticalSection.unlock();
			}
		}
		catch (Exception e) {
			Timber.e(e, u.a(14578));
		}
	}

	/**
	 * Stops the ticks but keeps the queue and the decoder, so startImpl can resume with the frames
	 * already queued.
	 */
	@Override
	public void pauseImpl() {
		Timber.i(u.a(14579));
		stopRefreshTick();
	}

	/**
	 * May be null; isRapidAdaptationEnabled then treats rapid adaptation as off.
	 */
	@Override
	public void setMonitor(IIncomingMediaStreamMonitor monitor) {
		this.monitor = monitor;
	}

	/**
	 * Rebuilds the queue empty with a cap of 32 under its lock before the base class start runs,
	 * so each start discards frames left over from an earlier run.
	 */
	@Override
	public void start() {
		CriticalSection criticalSection = new CriticalSection(decodedFramesBufferSyncObject);
		try {
			criticalSection.lock();
			this.decodedFramesBuffer = new LimitedSizeQueue<>(32);
		}
		catch (Exception e) {
			Timber.e(e, u.a(14580));
		}
		finally {
			criticalSection.unlock();
		}

		super.start();
	}

	/**
	 * The first tick comes after 15 ms and then one every 1 ms. A tick schedules
	 * processNextVideoFrame with no delay only when no earlier job is pending or running.
	 * Exceptions inside the job are logged and rethrown into its future, and failures of the tick
	 * itself are logged. The player reports Streaming once the timer is running.
	 */
	@Override
	public void startImpl() {
		Timber.i(u.a(14581), 15L);

		videoFrameProcessingTimer = new Timer();

		videoFrameProcessingTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				try {
					if (videoFrameProcessingScheduledFuture != null &&
							!videoFrameProcessingScheduledFuture.isDone()) { // skip if the job is already working
						return;
					}

					videoFrameProcessingScheduledFuture = threadExecutor.schedule(new Callable<Void>() {
						@Override
						public Void call() throws Exception {
							try {
								processNextVideoFrame();
							}
							catch (Exception e) {
								Timber.e(e, u.a(8012));
								throw e;
							}
							return null;
						}
					}, 0, TimeUnit.MICROSECONDS);
				}
				catch (Exception e) {
					Timber.e(e, u.a(18215));
				}
			}
		}, 15L, 1L);

		setState(StreamState.Streaming);
	}

	/**
	 * Same effect as pauseImpl: ticks stop, while the queued frames and the decoder stay.
	 */
	@Override
	public void stopImpl() {
		Timber.i(u.a(14582));
		stopRefreshTick();
	}

	/**
	 * Cancelling the timer stops future ticks but does not stop a job already on the executor; the
	 * frame is cleared only if a tick has fetched a renderer.
	 */
	private void stopRefreshTick() {
		Timber.i(u.a(14566));

		if (videoFrameProcessingTimer != null) {
			videoFrameProcessingTimer.cancel();
			videoFrameProcessingTimer = null;
		}

		if (videoRenderer != null) {
			videoRenderer.clearFrame();
		}

	}
}
