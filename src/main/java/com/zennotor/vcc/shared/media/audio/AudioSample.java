/*
 * Holds one decoded PCM frame with its media start time, its MediaSample timestamp and its
 * duration, all in ticks. The data array belongs to AudioPlayer's reuse pool and is overwritten
 * once it is recycled.
 */
package com.zennotor.vcc.shared.media.audio;

public class AudioSample {

	public short[] getData() {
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

	public final short[] data;
	public final long duration;
	public final long startTime;
	public final long ticksSinceZeroHour;

	public AudioSample(long startTime, long ticksSinceZeroHour, long duration, short[] data) {
		this.startTime = startTime;
		this.ticksSinceZeroHour = ticksSinceZeroHour;
		this.duration = duration;
		this.data = data;
	}
}
