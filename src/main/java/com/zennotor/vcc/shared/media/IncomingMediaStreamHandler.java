package com.zennotor.vcc.shared.media;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.nio.DataListener;
import com.zennotor.util.nio.MediaSampleListener;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.DisableProcessingOption;
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.media.controlframes.ControlFrame;
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.LinkedList;
import java.util.List;

import obfuscatedstrings.StringDecoder;

/**
 * Handle streaming related events. Define listeners, handle control data, notify listeners.
 * See: EncodingParamsChangedDTO, EndOfStreamDTO, StartOfStreamDTO, StreamStateChangedDTO.
 */
public class IncomingMediaStreamHandler {

	/**
	 * Listener lists are plain LinkedLists that are read while control frames are dispatched;
	 * listeners are expected to be added before events arrive.
	 */
	public List<Action0> startOfStreamListeners;
	public List<Action0> endOfStreamListeners;
	public List<Action1> streamStateChangeListeners;
	public List<Action0> insufficientBandwidthAvailableListeners;

	public final IChannel channel;
	public final IStreamPlayer player;
	public final IMediaConfiguration mediaConfiguration;
	public DataContractSerializer dataSerializer;
	public StreamState streamState;
	public IIncomingMediaStreamMonitor monitor;
	public boolean isProbing = false;

	/**
	 * Starts in Stopped and registers its channel handlers before returning, so a handler can fire
	 * before any start-of-stream frame.
	 */
	public IncomingMediaStreamHandler(IChannel channel, IStreamPlayer player, DataContractSerializer dataSerializer, IMediaConfiguration mediaConfiguration)
	{
		this.startOfStreamListeners = new LinkedList<Action0>();
		this.endOfStreamListeners = new LinkedList<Action0>();
		this.streamStateChangeListeners = new LinkedList<Action1>();
		this.insufficientBandwidthAvailableListeners = new LinkedList<Action0>();
		this.channel = channel;
		this.player = player;
		this.dataSerializer = dataSerializer;
		this.mediaConfiguration = mediaConfiguration;

		// All fields are assigned before the handlers are registered, because a frame delivered
		// right after registration already reads them.
		this.streamState = StreamState.Stopped;
		initializeMediaDataReadyHandler();
	}

	/**
	 * The same monitor is shared with the player; passing null clears both, and the notify calls
	 * below then skip the monitor.
	 */
	public void setMonitor(IIncomingMediaStreamMonitor monitor) {
		this.monitor = monitor;
		player.setMonitor(monitor);
	}

	public void startPublishing() {
		Timber.i(StringDecoder.decode(35126));
		channel.startPublishing();
	}

	public void addStartOfStreamListener(Action0 listener) {
		this.startOfStreamListeners.add(listener);
	}

	public void addEndOfStreamListener(Action0 listener) {
		this.endOfStreamListeners.add(listener);
	}

	public void addStreamStateChangedListener(Action1<StreamState> listener) {
		this.streamStateChangeListeners.add(listener);
	}

	public void addInsufficientBandwidthAvailableForStreamListener(Action0 listener) {
		this.insufficientBandwidthAvailableListeners.add(listener);
	}

	/**
	 * Handle encoding params changed event.
	 * @param result Parsed DTO with new encoding params.
	 */
	private void handleEncodingParamsChanged(EncodingParamsChangedDTO result) {
		Timber.i(StringDecoder.decode(35115), result.toString());

		player.configure(result.getEncodingParams());

		if(monitor != null)
			monitor.notifyStreamEncodingParamsChanged(result);
	}

	/**
	 * Handle end of stream event.
	 * @param result Parsed DTO about stream end.
	 */
	private void handleEndOfStream(EndOfStreamDTO result) {
		Timber.i(StringDecoder.decode(35116), result.toString());
		// Set before stopping the player, so end-of-stream listeners already see Stopped.
		streamState = StreamState.Stopped;

		player.stop();
		notifyEndOfStreamListeners();
		if(monitor != null)
			monitor.notifyEndOfStream(result);
	}

	/**
	 * Handle stream started event.
	 * @param result Parsed DTO about stream start.
	 */
	private void handleStartOfStream(StartOfStreamDTO result) {
		// The player is configured with the new encoding params before start, so it never starts
		// without them.
		Timber.i(StringDecoder.decode(35117), result);
		// State is set before the player and listeners are touched, so a listener that reads
		// streamState sees Streaming.
		streamState = StreamState.Streaming;

		player.configure(result.getEncodingParams());
		player.start();
		notifyStartOfStreamListeners();
		if(monitor != null)
			monitor.notifyStreamStarted(result);
	}

	/**
	 * Handle stream state changed event (i.e. stopped/paused -> streaming).
	 * @param result Parsed DTO about stream state change.
	 */
	private void handleStreamStateChanged(StreamStateChangedDTO result) {
		Timber.i(StringDecoder.decode(35118), channel, player, result.toString());

		// The state from the frame is stored first; a state not matched in the switch leaves the
		// player as it is, but listeners and the monitor are still notified.
		streamState = result.getState();

		switch (streamState)
		{
			case Stopped:
				this.player.stop();
				break;
			case Streaming:
				this.player.start();
				break;
			case Paused:
				this.player.pause();
				break;
		}

		notifyStreamStateChangeListeners(streamState);
		if(monitor != null)
			monitor.notifyStreamStateChanged(result);
	}

	/**
	* Notify all listeners connected to end of stream event.
	*/
	private void notifyEndOfStreamListeners() {
		Timber.i(StringDecoder.decode(35119));
		// Listeners are called in the order they were added; an exception from one stops the rest
		// and leaves this handler.
		for(int i=0; i<endOfStreamListeners.size(); i++) {
			endOfStreamListeners.get(i).call();	
		}
	}

	/**
	* Notify all listeners connected to start of stream event.
	*/
	private void notifyStartOfStreamListeners() {
		Timber.i(StringDecoder.decode(35120));
		for(Action0 listener : startOfStreamListeners)
		{
			listener.call();
		}
	}

	/**
	 * Notify all listeners connected to stream state changed event.
	 * @param state Current stream state.
	 */
	private void notifyStreamStateChangeListeners(final StreamState state) {
		Timber.i(StringDecoder.decode(35121), state.toString());

		for(Action1<StreamState> listener : streamStateChangeListeners)
		{
			listener.call(state);
		}
	}

	/**
	 * Check if audio or video is not disabled. Check if stream is probing and notifies monitor with it.
	 * Send MediaSample to player.
	 * @param mediaSample Media sample (data pack store in buffer, ticks since zero hour value,
	 *                    transmission content type (audio or video)
	 */
	private void onContentDataReady(MediaSample mediaSample) {
		TraceLog.trace(StringDecoder.decode(35122), channel.getContentType(), mediaSample.getTicksSinceZeroHour());

		// Both disables audio and video alike; a content type other than Video or Audio is never
		// filtered here.
		DisableProcessingOption avProcessingDisabled = mediaConfiguration.isAvProcessingDisabled();
		if (channel.getContentType() == TransmissionContentTypes.Video) {
			if (avProcessingDisabled == DisableProcessingOption.Video || avProcessingDisabled == DisableProcessingOption.Both)
				return;
		} else if (channel.getContentType() == TransmissionContentTypes.Audio) {
			if (avProcessingDisabled == DisableProcessingOption.Audio || avProcessingDisabled == DisableProcessingOption.Both)
				return;
		}

		// While probing, samples go to the monitor instead of the player; with no monitor set,
		// they reach the player even while probing.
		if (isProbing && monitor != null)
		{
			monitor.notifyProbingSampleReceived(mediaSample);
		}
		else
			player.newSample(mediaSample);
	}

	/**
	 * Handle control data frame. Parse control frame, handle and notify listeners.
	 * @param data Data received from control channels.
	 */
	private void onControlDataReady(ReadableStream data)
	{
		Timber.i(StringDecoder.decode(35123), channel.getContentType());

		// The frame is parsed from the whole control stream; its type decides which DTO class
		// GetMessage reads.
		ControlFrame controlFrame = new ControlFrame(data, dataSerializer);

		Timber.i(StringDecoder.decode(35124), controlFrame.type, channel.getContentType());

		switch (controlFrame.type)
        {
            case StartOfStream:
                handleStartOfStream(controlFrame.GetMessage(StartOfStreamDTO.class));
                break;
            case EndOfStream:
                handleEndOfStream(controlFrame.GetMessage(EndOfStreamDTO.class));
                break;
            case EncodingParamsChanged:
                handleEncodingParamsChanged(controlFrame.GetMessage(EncodingParamsChangedDTO.class));
                break;
            case StreamStateChanged:
                handleStreamStateChanged(controlFrame.GetMessage(StreamStateChangedDTO.class));
                break;
            // This type is logged at info level and passed to its listeners, unlike unknown types,
            // which are logged as errors.
            case InsufficientBandwidthAvailable:
                Timber.i(StringDecoder.decode(35125), controlFrame.type);
                for(Action0 listener : insufficientBandwidthAvailableListeners)
                {
                    listener.call();
                }
                break;
            default:
                Timber.e(StringDecoder.decode(35125), controlFrame.type);
                break;
        }
	}

	/**
	 * Initializing two handles: for control and sample data.
	 */
	public void initializeMediaDataReadyHandler(){
		// The control handler parses control frames and the sample handler forwards media samples;
		// the channel owns both after registration.
		DataListener controlDataReadyHandler = new DataListener() {
			@Override
			public void handle(ReadableStream data) {
				onControlDataReady(data);
			}
		};

		MediaSampleListener sampleDataHandler = new MediaSampleListener() {
			@Override
			public void handle(MediaSample mediaSample) {
				Timber.v(StringDecoder.decode(33269), mediaSample.getTicksSinceZeroHour(), mediaSample.getTransmissionContentTypes());
				onContentDataReady(mediaSample);
			}
		};

		channel.initializeMediaDataReadyHandler(controlDataReadyHandler, sampleDataHandler);
	}
}
