package com.zennotor.vcc.shared.media.audio;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Class representing a frame of audio data.
 * 
 */
public class AudioFrame implements ByteSerializable {
	/**
	 * Duration in ticks
	 */
	public long duration;

	/**
	 * Start time in ticks
	 */
	public long startTime;

	/**
	 * Only the first dataLength bytes are serialized, so the array may be longer than the frame.
	 */
	public byte[] data;
	public int dataLength;
	/**
	 * Set only by the stream constructor. Frames built from a byte array leave it null, and frames
	 * read from a stream leave data null.
	 */
	public ReadableStream byteBuffer;

	public AudioFrame(long startTime, long duration, byte[] audioData, int audioDataLength) {
		this.startTime = startTime;
		this.duration = duration;
		this.data = audioData;
		this.dataLength = audioDataLength;
	}

	/**
	 * @return buffer containing the audio frame data
	 */
	public ReadableStream getByteBuffer() {
		return byteBuffer;
	}

	/**
	 * @return audio frame data
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * @return duration of this audio frame in ticks
	 */
	public long getDuration() {
		return duration;
	}

	public long getStartTime() {
		return startTime;
	}

	@Override
	public int serialize(WritableStream stream) {
		// Wire layout is startTime, then duration, then dataLength payload bytes; the stream
		// constructor reads them in the same order. Returns the number of bytes written.
		int start = stream.getWritePosition();
		stream.putLong(startTime);
		stream.putLong(duration);
		stream.put(this.data, 0, dataLength);

		return stream.getCountFromMarkedPosition(start);
	}

	/**
	 * Consumes only the two header longs, and the payload is exposed through getByteBuffer.
	 */
	public AudioFrame(ReadableStream buffer) {
		// the remaining data stays in the stream
		this.startTime = buffer.getLong();
		this.duration = buffer.getLong();

		this.byteBuffer = buffer;
	}

	@Override
	public String toString() {
		return StringBuilderFactory.newBuilder(StringDecoder.decode(37032))
				.append(startTime).append(StringDecoder.decode(37033)).append(duration).append(StringDecoder.decode(37034))
				.append(data == null ? 0 : data.length).append('}')
				.toString();
	}
}
