package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TypeSize;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ObfuscatedStrings.StringDecoder;

/**
 * Full frame. After the common header come a 16-bit frame id, a 32-bit little-endian image length,
 * and then that many image bytes.
 */
public class IFrame extends Frame
{
    public short IFrameId;

    public byte[] EncodedImageBuffer;
    public int EncodedImageDataLength;

    public IFrame(FrameKinds frameKinds)
    {
        super(frameKinds);
    }

    @Override
    public void DeserializeFromStreamSpecific(InputStream screenStream)
    {
        byte[] headerBytes = new byte[TypeSize.SHORT.size + TypeSize.INT.size];

        try
        {
            headerBytes = readBytes(screenStream, headerBytes.length);
            IFrameId = LittleEndianBitConverter.toInt16(headerBytes, 0);

            final int imageSizeStartIndex1 = 0 + TypeSize.SHORT.size;
            EncodedImageDataLength = LittleEndianBitConverter.toInt32(headerBytes, imageSizeStartIndex1);
            final int offsetStartIndex1 = TypeSize.INT.size;

            // The image length comes from the body header, so exactly that many bytes are consumed
            // from the stream.
            EncodedImageBuffer = readBytes(screenStream, EncodedImageDataLength);
        }
        catch (IOException e)
        {
            throw new RuntimeException(StringDecoder.decode(31712), e);
        }
    }

    /**
     * Loops because InputStream.read may return fewer bytes than requested. Chunks are capped at
     * 8192, so length 20000 is read as at most 8192, 8192 and 3616 bytes. A negative length throws
     * IOException, and an early end of stream throws EOFException. Length 0 returns an empty
     * array.
     */
    static byte[] readBytes(InputStream stream, final int length) throws IOException
    {
        if (length < 0)
        {
            throw new IOException();
        }

        final int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0)
        {
            int read = stream.read(chunk, 0, Math.min(remaining, chunk.length));
            if (read < 0)
            {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    @Override
    public void SerializeToStreamFrameSpecific(OutputStream stream)
    {
        try
        {
            // The write order mirrors reading: id, length, then exactly length bytes of the
            // buffer.
            stream.write(LittleEndianBitConverter.getBytes(IFrameId));
            stream.write(LittleEndianBitConverter.getBytes(EncodedImageDataLength));
            stream.write(EncodedImageBuffer, 0, EncodedImageDataLength);
        }
        catch (IOException e)
        {
            throw new RuntimeException(StringDecoder.decode(31713), e);
        }
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode(31714) + IFrameId +
                StringDecoder.decode(31715) + EncodedImageDataLength +
                StringDecoder.decode(31716) + super.toString();
    }
}
