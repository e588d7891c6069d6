/*
 * Builds a video info header from a byte array and turns it back into bytes. The layout is the
 * bitmap header fields, then bit rate, bit error rate and average time per frame. fromEncParams
 * reads these values in the same sequence that toByteArray appends them, so any change to one
 * order must be made in the other. SrcRect and TargetRect are never read or written as bytes, so
 * they stay null after parsing. They still take part in equals, hashCode and toString.
 */
package com.zennotor.vcc.android.media.control.DTO;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class VideoInfoHeader {

    public DsRect SrcRect;
    public DsRect TargetRect;
    public int BitRate;
    public int BitErrorRate;
    public long AvgTimePerFrame;
    public BitmapInfoHeader BmiHeader;

    /**
     * Reading starts at offset 0 and relies on each Get call continuing where the previous one
     * stopped. The order of calls here is the wire layout.
     */
    public static VideoInfoHeader fromEncParams(byte[] params) {
        VideoInfoHeader videoInfoHeader = new VideoInfoHeader();
        ByteDeserializer bd = new ByteDeserializer(params, 0);

        BitmapInfoHeader bmih = new BitmapInfoHeader();
        // Size comes from the bytes, replacing the computed default in BitmapInfoHeader.
        bmih.Size = bd.GetInt();
        bmih.Width = bd.GetInt();
        bmih.Height = bd.GetInt();
        bmih.Planes = bd.GetShort();
        bmih.BitCount = bd.GetShort();
        bmih.Compression = bd.GetInt();
        bmih.ImageSize = bd.GetInt();
        bmih.XPelsPerMeter = bd.GetInt();
        bmih.YPelsPerMeter = bd.GetInt();
        bmih.ClrUsed = bd.GetInt();
        bmih.ClrImportant = bd.GetInt();

        // Only BmiHeader and the three scalar fields are set here, so SrcRect and TargetRect
        // remain null.
        videoInfoHeader.BmiHeader = bmih;
        videoInfoHeader.BitRate = bd.GetInt();
        videoInfoHeader.BitErrorRate = bd.GetInt();
        videoInfoHeader.AvgTimePerFrame = bd.GetLong();

        return videoInfoHeader;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoInfoHeader)) return false;

        VideoInfoHeader that = (VideoInfoHeader) o;

        if (AvgTimePerFrame != that.AvgTimePerFrame) return false;
        if (BitErrorRate != that.BitErrorRate) return false;
        if (BitRate != that.BitRate) return false;
        // The object-valued fields are compared null-safely: two nulls are equal, and a null never
        // equals a non-null value.
        if (BmiHeader != null ? !BmiHeader.equals(that.BmiHeader) : that.BmiHeader != null)
            return false;
        if (SrcRect != null ? !SrcRect.equals(that.SrcRect) : that.SrcRect != null) return false;
        if (TargetRect != null ? !TargetRect.equals(that.TargetRect) : that.TargetRect != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = SrcRect != null ? SrcRect.hashCode() : 0;
        result = 31 * result + (TargetRect != null ? TargetRect.hashCode() : 0);
        result = 31 * result + BitRate;
        result = 31 * result + BitErrorRate;
        // The long is folded into an int by XOR-ing its upper and lower 32 bits.
        result = 31 * result + (int) (AvgTimePerFrame ^ (AvgTimePerFrame >>> 32));
        result = 31 * result + (BmiHeader != null ? BmiHeader.hashCode() : 0);
        return result;
    }

    /**
     * BmiHeader must be non-null, because every header field is dereferenced without a check.
     */
    public byte[] toByteArray() {

        final int bmiHeaderByteCount = (TypeSize.INT.size * 9) + (TypeSize.SHORT.size * 2);
        final int allByteCount = bmiHeaderByteCount + 2 * (TypeSize.INT.size + TypeSize.LONG.size);

        ByteBuilder bb = new ByteBuilder(allByteCount);

        // The order must mirror fromEncParams: eleven header values, then BitRate, BitErrorRate
        // and AvgTimePerFrame.
        bb.Append(this.BmiHeader.Size)
        .Append(this.BmiHeader.Width)
        .Append(this.BmiHeader.Height)
        .Append(this.BmiHeader.Planes)
        .Append(this.BmiHeader.BitCount)
        .Append(this.BmiHeader.Compression)
        .Append(this.BmiHeader.ImageSize)
        .Append(this.BmiHeader.XPelsPerMeter)
        .Append(this.BmiHeader.YPelsPerMeter)
        .Append(this.BmiHeader.ClrUsed)
        .Append(this.BmiHeader.ClrImportant)
        .Append(this.BitRate)
        .Append(this.BitErrorRate)
        .Append(this.AvgTimePerFrame);

        // Each byte is appended through the int overload, so it appears as a signed decimal from
        // -128 to 127. The resulting line is logged at info level before the bytes are returned.
        byte[] data = bb.GetBytes();
        StringBuilder bytesLog = StringBuilderFactory.create(StringDecoder.decode(5991));
        for (byte s : data) {
            bytesLog.append(s).append(StringDecoder.decode(5992));
        }
        bytesLog.append(StringDecoder.decode(5993));

        Timber.i(bytesLog.toString());

        return data;
    }

    @Override
    public String toString() {
        // BmiHeader has no toString of its own, so it prints in the default identity form. The
        // trailing super.toString adds this object's own identity form.
        return StringBuilderFactory.create(StringDecoder.decode(5994))
                .append(SrcRect)
                .append(StringDecoder.decode(5995)).append(TargetRect)
                .append(StringDecoder.decode(5996)).append(BitRate)
                .append(StringDecoder.decode(5997)).append(BitErrorRate)
                .append(StringDecoder.decode(5998)).append(AvgTimePerFrame)
                .append(StringDecoder.decode(5999)).append(BmiHeader)
                .append(StringDecoder.decode(6000)).append(super.toString())
                .toString();
    }
}
