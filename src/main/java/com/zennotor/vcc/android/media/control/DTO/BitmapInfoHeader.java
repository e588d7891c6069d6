/*
 * Holds the fields of a bitmap info header as public ints and shorts, estimates the pixel-data
 * size from them, and gives value-based equality. Size starts as the header's own serialized
 * length, nine ints plus two shorts, which matches the eleven header values VideoInfoHeader writes
 * and reads. equals and hashCode cover the same eleven fields, so headers parsed from identical
 * bytes compare equal.
 */
package com.zennotor.vcc.android.media.control.DTO;

import com.zennotor.vcc.shared.transmission.TypeSize;

public class BitmapInfoHeader {

    /**
     * Nine ints and two shorts are exactly the header's field types. VideoInfoHeader.fromEncParams
     * overwrites this default with whatever value the bytes carry.
     */
    public int Size = (TypeSize.INT.size * 9) + (TypeSize.SHORT.size * 2);

    public int Width = 0;
    public int Height = 0;
    public short Planes = 0;
    public short BitCount = 0;
    public int Compression = 0;
    public int ImageSize = 0;
    public int XPelsPerMeter = 0;
    public int YPelsPerMeter = 0;
    public int ClrUsed = 0;
    public int ClrImportant = 0;

    public int GetBitmapSize()
    {
        // Height goes through Math.abs, so a negative height gives the same size as a positive
        // one. BitCount is padded by its remainder mod 8, so 24 stays 24 and 12 becomes 16. For
        // example, 640 x 480 at 24 bits gives 640*480*24/8 = 921600.
        return (Width * Math.abs(Height) * (BitCount + (BitCount % 8))) / 8;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapInfoHeader)) return false;

        BitmapInfoHeader header = (BitmapInfoHeader) o;

        if (BitCount != header.BitCount) return false;
        if (ClrImportant != header.ClrImportant) return false;
        if (ClrUsed != header.ClrUsed) return false;
        if (Compression != header.Compression) return false;
        if (Height != header.Height) return false;
        if (ImageSize != header.ImageSize) return false;
        if (Planes != header.Planes) return false;
        if (Size != header.Size) return false;
        if (Width != header.Width) return false;
        if (XPelsPerMeter != header.XPelsPerMeter) return false;
        if (YPelsPerMeter != header.YPelsPerMeter) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in with the usual multiply-by-31 step, over the same fields that
        // equals compares.
        int result = Size;
        result = 31 * result + Width;
        result = 31 * result + Height;
        result = 31 * result + (int) Planes;
        result = 31 * result + (int) BitCount;
        result = 31 * result + Compression;
        result = 31 * result + ImageSize;
        result = 31 * result + XPelsPerMeter;
        result = 31 * result + YPelsPerMeter;
        result = 31 * result + ClrUsed;
        result = 31 * result + ClrImportant;
        return result;
    }
}
