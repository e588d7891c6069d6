package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TypeSize;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ObfuscatedStrings.StringDecoder;

/**
 * Difference frame. It refers to an IFrame by id, lists the sequential numbers of the changed
 * blocks, and carries an encoded difference image.
 */
public class PFrame extends Frame
{
    public short IFrameReferenceId;
    public byte[] EncodedDiffImageBuffer;
    public int EncodedDiffImageDataLength;

    public short[] ChangedBlocksSequentialNumbers;

    public PFrame(FrameKinds frameKinds)
    {
        super(frameKinds);
    }

    /**
     * Reads exactly count bytes in chunks of at most 8192. A negative count throws IOException,
     * and an early end of stream throws EOFException.
     */
    private byte[] getByte(InputStream screenStream, final int count) throws IOException
    {
        if (count < 0)
        {
            throw new IOException();
        }

        final int chunkSize = Math.min(count, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = count;
        while (remaining > 0)
        {
            int read = screenStream.read(chunk, 0, Math.min(remaining, chunk.length));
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
    public void DeserializeFromStreamSpecific(InputStream screenStream)
    {
        // The fixed part is a 16-bit reference id followed by a 16-bit changed-block count, both
        // little-endian.
        final int bytesTotal = TypeSize.SHORT.size + TypeSize.SHORT.size;

        try
        {
            byte[] headerBytes = getByte(screenStream, bytesTotal);
            IFrameReferenceId = LittleEndianBitConverter.toInt16(headerBytes, 0);

            final int changedBlocksStartIndex0 = 0 + TypeSize.SHORT.size;
            // The count is read as a signed value, so 3 blocks means 6 bytes of numbers follow. A
            // negative count makes getByte throw, and that is rethrown as RuntimeException.
            int changedBlocksCount = LittleEndianBitConverter.toInt16(headerBytes, changedBlocksStartIndex0);
            int changedBlocksStartIndex0LengthInBytes = changedBlocksCount * TypeSize.SHORT.size;

            byte[] changedBlocksSequential = getByte(screenStream, changedBlocksStartIndex0LengthInBytes);
            ChangedBlocksSequentialNumbers = new short[changedBlocksCount];
            int changedBlocksSequentialBytesOffset = 0;
            for (int j = 0; j < changedBlocksCount; j++)
            {
                ChangedBlocksSequentialNumbers[j] = LittleEndianBitConverter.toInt16(changedBlocksSequential, changedBlocksSequentialBytesOffset);
                changedBlocksSequentialBytesOffset += TypeSize.SHORT.size;
            }

            // The 32-bit difference length follows the block list.
            byte[] encodedDiffImageSizeBytes = getByte(screenStream, TypeSize.INT.size);
            EncodedDiffImageDataLength = LittleEndianBitConverter.toInt32(encodedDiffImageSizeBytes, 0);
            TraceLog.trace(StringDecoder.decode(34822), EncodedDiffImageDataLength);

            // With a length of zero or less, no image bytes are read, and EncodedDiffImageBuffer
            // keeps its previous value (null on a new frame).
            if(EncodedDiffImageDataLength > 0)
            {
                EncodedDiffImageBuffer = getByte(screenStream, EncodedDiffImageDataLength);
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(StringDecoder.decode(34823), e);
        }
    }

    @Override
    public void SerializeToStreamFrameSpecific(OutputStream stream)
    {
        try
        {
            stream.write(LittleEndianBitConverter.getBytes(IFrameReferenceId));

            // The count is written as a short, so more than 32767 numbers cannot be represented.
            short changedBlocksCount = (short) ChangedBlocksSequentialNumbers.length;
            stream.write(LittleEndianBitConverter.getBytes(changedBlocksCount));
            for (short changedBlockSequentialNumber : ChangedBlocksSequentialNumbers)
            {
                stream.write(LittleEndianBitConverter.getBytes(changedBlockSequentialNumber));
            }

            stream.write(LittleEndianBitConverter.getBytes(EncodedDiffImageDataLength));
            // Image bytes are written only for a positive length, which matches the rule used when
            // reading.
            if (EncodedDiffImageDataLength > 0)
            {
                stream.write(EncodedDiffImageBuffer, 0, EncodedDiffImageDataLength);
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(StringDecoder.decode(34824), e);
        }
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode(34825) + IFrameReferenceId +
                StringDecoder.decode(34826) + EncodedDiffImageDataLength +
                StringDecoder.decode(34827) + EncodedDiffImageBuffer +
                StringDecoder.decode(34828) + ChangedBlocksSequentialNumbers +
                StringDecoder.decode(34829) + super.toString();
    }
}
