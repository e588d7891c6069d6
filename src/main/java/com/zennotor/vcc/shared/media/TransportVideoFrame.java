/*
 * Represents one chunk of a video frame split for transport, carrying its chunk index and the
 * total chunk count. The payload is held either as a stream or as a byte array, depending on which
 * constructor built it.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.shared.communication.BaseChunk;

import obfuscatedstrings.StringDecoder;

public class TransportVideoFrame extends BaseChunk
{
	public int ChunkNo;
	public int ChunkCount;
	public ReadableStream dataBuffer;
	public byte[] Data;

	public TransportVideoFrame(int chunkNo, int chunkCount, ReadableStream dataBuffer) {
		super(chunkNo, chunkCount, dataBuffer);
		this.dataBuffer = dataBuffer;
		this.ChunkNo = chunkNo;
		this.ChunkCount = chunkCount;
	}

	public TransportVideoFrame(int chunkNo, int chunkCount, byte[] data)
	{
		super(chunkNo, chunkCount, data);
		this.Data = data;
		this.ChunkNo = chunkNo;
		this.ChunkCount = chunkCount;
	}

	/**
	 * Reads a two-byte header at the buffer's position, chunkNo then chunkCount. Each byte is
	 * masked with 0xFF, so a 0x80 byte reads as 128 rather than -128, which keeps both values in
	 * 0–255. The rest of the buffer becomes the payload.
	 */
	public static TransportVideoFrame createVideoFrameFromByteBuffer(ReadableStream buffer)
    {
        int chunkNo = buffer.getByte() & 0xFF;
        int chunkCount = buffer.getByte() & 0xFF;

		return new TransportVideoFrame(chunkNo, chunkCount, buffer.slice());
    }

	/**
	 * Only the byte-array constructor sets Data, so frames built from a stream report a length of
	 * 0.
	 */
	@Override
	public String toString(){
		return StringDecoder.decode(41464) +
				ChunkNo +
				StringDecoder.decode(41465) +
				ChunkCount +
				StringDecoder.decode(41466) +
				(Data == null ? 0 : Data.length);
	}

}
