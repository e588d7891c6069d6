/*
 * Immutable record of one encoded video sample: its timing values, its key-frame flag and the
 * stream that holds its bytes.
 */
package com.zennotor.vcc.shared.media.video;

import com.zennotor.util.serializationstream.SerializationStream;

public class VideoSample {

	public final boolean isKeyFrame;
	public final SerializationStream data;
	public final long startTime;
	public final long ticksSinceZeroHour;
	public final long duration;

	/**
	 * The stream is stored by reference, so it must not be recycled or reused while this sample is
	 * still in use.
	 */
	public VideoSample(long startTime, long ticksSinceZeroHour, long duration, SerializationStream data, boolean isKeyFrame) {
		this.startTime = startTime;
		this.ticksSinceZeroHour = ticksSinceZeroHour;
		this.duration = duration;
		this.data = data;
		this.isKeyFrame = isKeyFrame;
	}

	public SerializationStream getData() {
		return data;
	}

	public long getDuration() {
		return duration;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getTicksSinceZeroHour() {
		return ticksSinceZeroHour;
	}

	public boolean isKeyFrame() {
		return isKeyFrame;
	}
}
