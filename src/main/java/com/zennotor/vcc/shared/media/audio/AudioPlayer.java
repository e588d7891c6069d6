/*
 * Plays an incoming audio stream. Each received MediaSample is decoded, and decoded samples are
 * held back until enough audio is buffered, then written as PCM to an AudioTrack on the voice-call
 * stream. Calls must run in the order configure, startImpl, newSample: configure creates the
 * decoder, startImpl uses its output format to build the track and the initial buffer, and
 * newSample feeds them. Each write reports the audible media time to the video synchronization
 * logic. Decoded arrays come from a reuse pool.
 */
package com.zennotor.vcc.shared.media.audio;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import strings.StringDecoder;

public class AudioPlayer extends BaseAudioPlayer {

	public List<AudioSample> initialBuffer;
	/**
	 * False until the initial buffer first reaches the configured length; stopImpl clears it so
	 * the next start buffers again.
	 */
	public boolean isInitialBufferFilled;
	public long initialBufferLengthTicks;
	public int decodedSamplesBufferCounter;
	public IAudioDecoder audioDecoder;
	public PcmAudioSettings settings;
	public AudioTrack audioTrack;
	public final int AndroidStreamType = AudioManager.STREAM_VOICE_CALL;
	/**
	 * Shorts written since the last startImpl; compared with the playback head to estimate the
	 * audio still queued.
	 */
	public int totalShortsWrote;

	public int volumeInScale;
	public final IMediaBufferingConfiguration mediaBufferingConfiguration;
	public final ITimeProvider timeProvider;
	public final AudioManager audioManager;
	
	public final IVideoSynchronizationLogic videoSynchronizationLogic;
	
	/**
	 * Eliminate memory-garbage leak.
	 * <p>
	 * Since each decoded sample has 6400 bytes (3200 shorts),
	 * amount of data may be significant.
	 * Let's reuse arrays and always keep a collection of space for them. 
	 */
	public List<short[]> decodedSamplesBuffer = new LinkedList<short[]>();
	public final IAudioDecoderFactory audioDecoderFactory;

	public AudioPlayer(
		AudioManager audioManager,
		IAudioDecoderFactory audioDecoderFactory,
		IMediaBufferingConfiguration mediaBufferingConfiguration,
		ITimeProvider timeProvider,
		IVideoSynchronizationLogic videoSynchronizationLogic)
	{
		super(videoSynchronizationLogic);
		this.audioDecoderFactory = audioDecoderFactory;
		this.mediaBufferingConfiguration = mediaBufferingConfiguration;
		this.timeProvider = timeProvider;
		this.videoSynchronizationLogic = videoSynchronizationLogic;
		this.audioManager = audioManager;
	}

	@Override
	public void setMonitor(IIncomingMediaStreamMonitor monitor)
	{
		//no logs for Audio
	}

	@Override
	public void configure(EncodingParamsDTO encodingParamsDTO) {
		Timber.i(StringDecoder.decode(24368), encodingParamsDTO);
		audioDecoder = audioDecoderFactory.createDecoder(encodingParamsDTO);
	}

	/**
	 * Decodes an incoming audio sample and either collects it in the initial
	 * buffer or writes it directly to the audio track.
	 * 
	 * @param sample media sample containing an encoded audio frame
	 */
	@Override
	public void newSample(MediaSample sample) {
		if (state == StreamState.Stopped) {
			Timber.w(StringDecoder.decode(24369), state, sample.getTicksSinceZeroHour(), timeProvider.getTicksSinceZeroHour());
			return;
		}

		if (isSampleTooOld(sample)) {
			Timber.w(StringDecoder.decode(24370), sample.getTicksSinceZeroHour(), timeProvider.getTicksSinceZeroHour());
			return;
		}
		try {

			// The frame constructor consumes the two timestamps, and what remains in the stream is
			// the encoded payload, passed to the decoder as a view over its array.
			AudioFrame frame = new AudioFrame(sample.getData());

			ByteArrayView byteArrayView = frame.getByteBuffer().getInternalArrayView();
			short[] decodedSample = getDecodedSampleBuffer();

			audioDecoder.decode(byteArrayView.getArray(), byteArrayView.getOffset(), byteArrayView.getCount(), decodedSample);

			AudioSample audioSample = new AudioSample(frame.getStartTime(), sample.getTicksSinceZeroHour(), frame.getDuration(), decodedSample);

			TraceLog.trace(StringDecoder.decode(24371), frame.getStartTime(), sample.getTicksSinceZeroHour(), frame.getDuration());

			if (!isInitialBufferFilled) {
				initialBuffer.add(audioSample);

				initialBufferLengthTicks += audioSample.getDuration();
				// Example: 300 ms TCP buffering plus 200 ms extra gives 5,000,000 ticks, so with
				// 20 ms frames (200,000 ticks each) the 25th frame starts playback.
				if (initialBufferLengthTicks >= /* ms in tick */10000 * getBufferLengthMs()) {
					Timber.d(StringDecoder.decode(24372));
					isInitialBufferFilled = true;

					feedInitialBuffer();
					audioTrack.play();
				}
			} else {
				// feeding directly because if we are here audio buffer is filled
				// and ready to play
				feedNewAudioSample(audioSample);
			}
		} catch (Exception ex) {
			// A failure once the stream is stopped is only logged; while streaming it is wrapped
			// and rethrown.
			if (this.state != StreamState.Stopped) {
				throw new VccSystemException(StringDecoder.decode(24374), ex);
			}

			Timber.w(StringDecoder.decode(24373));
		}
	}

	@Override
	public void startImpl() {
		Timber.d(StringDecoder.decode(24377));

		super.startImpl();

		// Nothing happens unless the phone call status is PhoneCallEnded. In that case a stopped
		// player builds a new track, and a player in any other state resumes the existing one.
		if (getClientPhoneCallStatusValue() == ClientPhoneCallStatus.PhoneCallEnded) {
			if (state == StreamState.Stopped) {
				Timber.d(StringDecoder.decode(24378));
				if (audioDecoder != null) { // data format notification has been
											// received
					settings = audioDecoder.getOutputPcmFormat();
					// Sized in bytes of the decoder's output format to hold the same buffering
					// time as the initial buffer.
					int minPcmBufferSize = settings.getBufferLengthBytesFromSampleDuration(getBufferLengthMs());
					audioTrack = new AudioTrack(AndroidStreamType, settings.getSamplesPerSecond(), settings.getChannelsAudioFormat(),
						settings.getBitsPerSampleAudioFormat(), minPcmBufferSize, AudioTrack.MODE_STREAM);
					
					updateVolumeInScale();
					
					this.initialBuffer = new ArrayList<AudioSample>();
					setState(StreamState.Streaming);
				}
			} else {
				Timber.d(StringDecoder.decode(24379));
				// Samples still queued are discarded rather than played late.
				initialBuffer.clear();

				audioTrack.play();
				setState(StreamState.Streaming);
			}

			totalShortsWrote = 0;
		}
	}

	@Override
	public void stopImpl() {
		Timber.i(StringDecoder.decode(24380));
		super.stopImpl();
		// Forces fresh buffering on the next start; release also disposes the decoder, so
		// configure is needed again.
		isInitialBufferFilled = false;
		release();
	}

	@Override
	public void close() {
		release();
	}

	private void release() {
		if (audioDecoder != null) {
			audioDecoder.dispose();
			audioDecoder = null;
		}
		if (audioTrack != null) {
			audioTrack.stop();
			audioTrack.release();
			audioTrack = null;
		}
	}

	private boolean isSampleTooOld(MediaSample sample) 
	{
		// A sample is too old once the current time passes its timestamp plus the buffer length.
		// With 500 ms buffering, a sample stamped T is dropped once now exceeds T + 5,000,000
		// ticks.
		return timeProvider.getTicksSinceZeroHour() > sample.getTicksSinceZeroHour()+ /*ms to ticks*/ 10000 * getBufferLengthMs();
	}

	@Override
	public void pauseImpl() {
		Timber.i(StringDecoder.decode(24375));
		try {
			if (audioTrack != null) {

				audioTrack.pause();

				// The pause takes effect now, while the flush that discards written but unplayed
				// data runs 250 ms later on the main thread.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override public void run() {
						// the track may have been released in the meantime
						AudioTrack track = audioTrack;
						if (track != null) {
							track.flush();
						}
					}
				}, 250);

			}
		} catch (Exception e) {
			Timber.e(e, StringDecoder.decode(24376));
		}
	}

	@Override
	public void setState(StreamState state) {
		super.setState(state);		
		if (videoSynchronizationLogic != null) {
			videoSynchronizationLogic.setAudioStreamState(state);
		}
	}

	private void feedInitialBuffer() {
		for (AudioSample sample : initialBuffer) {
			writePcmBytes(sample);
		}

		initialBuffer.clear();
		Timber.d(StringDecoder.decode(24365));
	}

	private void feedNewAudioSample(AudioSample sample) {
		writePcmBytes(sample);
		TraceLog.trace(StringDecoder.decode(24366), sample.getData().length);
	}

	private void writePcmBytes(AudioSample sample) {
		short[] decoded = sample.getData();

		// Muting zeroes the pooled array in place; it is written once and then recycled, so
		// nothing reads the original values afterwards.
		if (isAudioMuted()) {
			muteSample(decoded);
		}

		audioTrack.write(decoded, 0, decoded.length);

		totalShortsWrote += decoded.length;

		// Ticks per second, in 100 ns units. Queued audio is shorts written minus frames played,
		// scaled to ticks: 16000 written and 8000 played at 16000 Hz gives 8000 * 10,000,000 /
		// 16000 = 5,000,000.
		long bufferDuration100Ns = 10000L * 1000L;
		// ticks of audio written but not yet played
		long bufferedAudio100Ns = (totalShortsWrote - audioTrack.getPlaybackHeadPosition()) * bufferDuration100Ns / settings.getSamplesPerSecond();

		long mediaStartTime = sample.getStartTime();

		// Reports this sample's media start time moved back by the audio still queued in the
		// track.
		videoSynchronizationLogic.setCurrentAudioTicks(mediaStartTime - bufferedAudio100Ns);

		recycleDecodedSampleBuffer(decoded);

	}

	private int getBufferLengthMs() {
		// Total buffering in ms. The same value sets the initial-buffer length, the track buffer
		// size and the age limit for samples.
		return mediaBufferingConfiguration.getMediaBuffersLengthTcpMilliseconds() + mediaBufferingConfiguration.getAdditionalBufferingTimeMilliseconds();
	}

	private boolean isAudioMuted() {
		return volumeInScale == 0;
	}

	private void updateVolumeInScale() {
		float currentStreamVolume = audioManager.getStreamVolume(this.AndroidStreamType);
		float maxStreamVolume = audioManager.getStreamMaxVolume(this.AndroidStreamType);

		// Example: volume 7 of max 15 gives 1 + 0.467 * 9 = 5.2, truncated to 5; full volume gives
		// 10.
		volumeInScale = (int) (1 + (currentStreamVolume / maxStreamVolume) * 9);
	}
	private short[] getDecodedSampleBuffer()
	{
		// The pool grows only when it is empty. While the initial buffer fills, each queued sample
		// keeps its own array, so one new array is allocated per frame until playback starts
		// returning them.
		if(decodedSamplesBuffer.size()==0){
			// allocate memory and keep it for reuse
			decodedSamplesBuffer.add(new short[3200]);
			
			Timber.d(StringDecoder.decode(24367), ++decodedSamplesBufferCounter);
		}
			
		return decodedSamplesBuffer.remove(0);
	}
	
	private void recycleDecodedSampleBuffer(short[] sample)
	{
		decodedSamplesBuffer.add(sample);
	}

	/**
	 * Mutes sample.
	 * 
	 * @param sample
	 *            to be muted
	 */
	private void muteSample(short[] sample) {
		Arrays.fill(sample, (short) 0);
	}
}
