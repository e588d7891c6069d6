package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TypeSize;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Wire layout: a kind byte, then width and height as little-endian 16-bit values, then the data
 * specific to the subclass.
 */
public abstract class Frame
{
    public short Width;
    public short Height;

    public FrameKinds FrameKind;

    public Frame(FrameKinds frameKind)
    {
        FrameKind = frameKind;
    }

    /**
     * Only the first byte is read, so messageBytes must not be empty.
     */
    public static boolean CheckIfIFrame(byte[] messageBytes)
    {
        return messageBytes[0] == FrameKinds.IFrame.getValue();
    }

    /**
     * The subclass reads its part from the same stream right after the common header. The stream
     * must therefore be positioned at a frame's kind byte.
     */
    public static Frame DeserializeFromStream(InputStream screenStream)
    {
        final int bytesTotal = TypeSize.BYTE.size + (2 * TypeSize.SHORT.size);
        byte[] headerBytes = new byte[bytesTotal];

        try
        {
            headerBytes = IFrame.readBytes(screenStream, bytesTotal);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }

        // fromByte throws IllegalArgumentException for any byte other than the two known kind
        // codes.
        FrameKinds frameKind = FrameKinds.fromByte(headerBytes[0]);
        short width = LittleEndianBitConverter.toInt16(headerBytes, 1);
        short height = LittleEndianBitConverter.toInt16(headerBytes, 1 + TypeSize.SHORT.size);

        int messageOffset = TypeSize.SHORT.size;

        if (frameKind.equals(FrameKinds.IFrame))
        {
            IFrame iFrame = new IFrame(FrameKinds.IFrame);
            iFrame.Width = width;
            iFrame.Height = height;

            iFrame.DeserializeFromStreamSpecific(screenStream);

            return iFrame;
        }
        else if (frameKind.equals(FrameKinds.PFrame))
        {
            PFrame pFrame = new PFrame(FrameKinds.PFrame);
            pFrame.Width = width;
            pFrame.Height = height;

            pFrame.DeserializeFromStreamSpecific(screenStream);
            return pFrame;
        }

        throw new IllegalArgumentException(StringDecoder.decode(49189) + frameKind);
    }

    /**
     * Writes the layout that DeserializeFromStream reads: kind byte, width, height, then the
     * subclass data.
     */
    public void SerializeToStream(OutputStream stream)
    {
        try
        {
            stream.write(FrameKind.getValue());
            // Width and height are written little-endian, as DeserializeFromStream reads them
            stream.write(LittleEndianBitConverter.getBytes(Width));
            stream.write(LittleEndianBitConverter.getBytes(Height));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        SerializeToStreamFrameSpecific(stream);
    }

    public abstract void DeserializeFromStreamSpecific(InputStream screenStream);
    public abstract void SerializeToStreamFrameSpecific(OutputStream stream);

    @Override
    public String toString()
    {
        return StringDecoder.decode(49190) + FrameKind +
                StringDecoder.decode(49191) + Width +
                StringDecoder.decode(49192) + Height +
                '}';
    }

    /**
     * These byte values are the kind codes on the wire. Changing them breaks reading of frames
     * serialized with the old codes.
     */
    public enum FrameKinds
    {
        IFrame(0),
        PFrame(1);

        public byte value;

        FrameKinds(int v)
        {
            this.value = (byte)v;
        }

        public byte getValue()
        {
            return value;
        }

        /**
         * Maps a wire kind byte back to a kind. Any value other than 0 or 1 throws.
         */
        public static FrameKinds fromByte(byte frameByte)
        {
            if (frameByte == FrameKinds.PFrame.getValue())
            {
                return FrameKinds.PFrame;
            }
            else if (frameByte == FrameKinds.IFrame.getValue())
            {
                return FrameKinds.IFrame;
            }

            throw new IllegalArgumentException(StringBuilderFactory.concat("Unknown Frame kind: ", frameByte));
        }
    }
}
