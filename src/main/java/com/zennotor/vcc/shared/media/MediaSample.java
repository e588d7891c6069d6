/*
 * Holds one received media sample: its time in ticks, its payload stream and whether it carries
 * audio or video. Readers take the payload through getData, which returns dataBuffer.slice()
 * rather than the stored stream itself.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import obfuscatedstrings.StringDecoder;

public class MediaSample
{
	public long ticksSinceZeroHour;
	public ReadableStream dataBuffer;
	public TransmissionContentTypes transmissionContentTypes;

	public MediaSample(long ticksSinceZeroHour, ReadableStream dataBuffer, TransmissionContentTypes transmissionContentTypes)
	{
		this.ticksSinceZeroHour = ticksSinceZeroHour;
		this.dataBuffer = dataBuffer;
		this.transmissionContentTypes = transmissionContentTypes;
	}

	public ReadableStream getData() {
		return dataBuffer.slice();
	}

	public long getTicksSinceZeroHour() {
		return ticksSinceZeroHour;
	}

	public TransmissionContentTypes getTransmissionContentTypes() { return transmissionContentTypes; }

	/**
	 * Only ticksSinceZeroHour is formatted into the text; the payload and content type are left
	 * out.
	 */
	@Override
	public String toString(){
		return StringDecoder.decode(42962) +
				StringDecoder.decode(42963) +
				ticksSinceZeroHour +
				StringDecoder.decode(42964);
	}
}
