/*
 * Sends video stream control messages over the video channel. Each method builds one DTO, wraps it
 * in a ControlFrame together with the shared serializer and sends it as Control content. The
 * start-of-stream message carries encoding parameters whose private data is a VideoInfoHeader
 * holding only the configured width and height. VideoPlayer.configure reads the same header type
 * to size its decoder. No state is kept between calls, so the methods can be called in whatever
 * order the protocol needs.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.media.control.DTO.BitmapInfoHeader;
import com.zennotor.vcc.android.media.control.DTO.VideoInfoHeader;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO;
import com.zennotor.vcc.android.rest.ProbeEndDTO;
import com.zennotor.vcc.android.rest.ProbeStartDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.media.controlframes.ControlFrame;
import com.zennotor.vcc.shared.transmission.MediaContent;

import vfhrx.u;

public class VideoStreamControlHelper {

	public final IChannel videoChannel;
	public final IVideoStreamingConfig videoStreamingConfig;
	public final DataContractSerializer dataContractSerializer;

	public VideoStreamControlHelper(IChannel videoChannel, IVideoStreamingConfig videoStreamingConfig, DataContractSerializer dataContractSerializer) {
		this.videoChannel = videoChannel;
		this.videoStreamingConfig = videoStreamingConfig;
		this.dataContractSerializer = dataContractSerializer;
	}

	/**
	 * Only the bitmap width and height are set; every other header field stays as the
	 * VideoInfoHeader constructors leave it.
	 */
	private byte[] getVideoPrivateData() {
		VideoInfoHeader videoInfoHeader = new VideoInfoHeader();
		videoInfoHeader.BmiHeader = new BitmapInfoHeader();
		videoInfoHeader.BmiHeader.Width = videoStreamingConfig.getWidth();
		videoInfoHeader.BmiHeader.Height = videoStreamingConfig.getHeight();

		return videoInfoHeader.toByteArray();
	}

	public void sendEndOfStream() {
		Timber.d(u.a(43024));
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(new EndOfStreamDTO(), dataContractSerializer));
	}

	public void sendInsufficientBandwidthAvailable() {
		Timber.d(u.a(43025));
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(new InsufficientBandwidthAvailableDTO(), dataContractSerializer));
	}

	/**
	 * lastPid is logged and then copied into the DTO unchanged.
	 */
	public void sendProbingEnd(int lastPid) {
		ProbeEndDTO probeEndDTO = new ProbeEndDTO();
		probeEndDTO.setLastPid(lastPid);

		Timber.d(u.a(43026), lastPid);
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(probeEndDTO, dataContractSerializer));
	}

	/**
	 * Both values are copied into the DTO as given, with no range check.
	 */
	public void sendProbingStart(int probingBandwidthKbps, int probingPeriodLengthMilliseconds) {
		ProbeStartDTO probeStartDTO = new ProbeStartDTO();
		probeStartDTO.setProbingBandwidthKbps(probingBandwidthKbps);
		probeStartDTO.setProbingPeriodLengthMilliseconds(probingPeriodLengthMilliseconds);

		Timber.d(u.a(43027), probingBandwidthKbps, probingPeriodLengthMilliseconds);
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(probeStartDTO, dataContractSerializer));
	}

	public void sendStartOfStream() {
		Timber.d(u.a(43028));

		// Codec 2 and version 1 are fixed here, while width and height are read from the streaming
		// config at call time.
		EncodingParamsDTO encodingParamsDTO = new EncodingParamsDTO();
		encodingParamsDTO.setCodec(2);
		encodingParamsDTO.setCodecVersion(1);
		encodingParamsDTO.setCodecPrivateData(getVideoPrivateData());

		StartOfStreamDTO startOfStreamDTO = new StartOfStreamDTO();
		startOfStreamDTO.setEncodingParams(encodingParamsDTO);

		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(startOfStreamDTO, dataContractSerializer));
	}

	/**
	 * The state is sent even when it equals the one sent before, because nothing here tracks
	 * earlier states.
	 */
	public void sendStreamStateChange(StreamState state) {
		Timber.d(u.a(43029) + state + u.a(43030));
		StreamStateChangedDTO streamStateChangedDTO = new StreamStateChangedDTO();
		streamStateChangedDTO.setState(state);

		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(streamStateChangedDTO, dataContractSerializer));
	}
}
