package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.shared.transmission.ByteHelper;

import ObfuscatedStrings.StringDecoder;

/// <summary>
/// Simple class for uncompressed bitmap data
/// </summary>
public class Image
{
    public int Width;
    public int Height;
    /**
     * Holds 4 bytes per pixel, row by row. Its expected length is DataLength(), for example 640 x
     * 480 gives 1228800 bytes.
     */
    public byte[] Data;

    public Formats Format = Formats.RGBA;


    /**
     * A null format falls back to RGBA. The array is stored as given, and its length is not
     * checked here.
     */
    public Image(int w, int h, byte[] d, Formats f)
    {
        Width = w;
        Height = h;
        Data = d;

        if (f == null)
        {
            Format = Formats.RGBA;
        }
        else
        {
            Format = f;
        }
    }

    public Image(int w, int h)
    {
        Width = w;
        Height = h;
        Data = new byte[DataLength()];

        Format = Formats.RGBA;
    }

    /**
     * Converts the first three bytes of each pixel in place, using the JPEG RGB-to-YCbCr
     * coefficients. The fourth byte of each pixel is left as it is.
     */
    public void ChangeToAYCbCr()
    {
        byte[] image = Data;
        int bputCtr = 0;
        int wholeRGBASize = this.DataLength();

        byte r;
        byte g;
        byte b;
        double y;
        double cb;
        double cr;
        while (bputCtr < wholeRGBASize)
        {
            r = image[bputCtr + 0];
            g = image[bputCtr + 1];
            b = image[bputCtr + 2];

            y = (0.299 * r) + (0.587 * g) + (0.114 * b);
            cb = (-0.16874 * r) + (-0.33126 * g) + (0.5 * b) + 128;
            cr = (0.5 * r) + (-0.41869 * g) + (-0.08131 * b) + 128;

            image[bputCtr + 0] = (byte)y;
            image[bputCtr + 1] = (byte)cb;
            image[bputCtr + 2] = (byte)cr;

            bputCtr += 4;
        }
        Format = Formats.YCbCr;
    }

    public int DataLength()
    {
        return Width * 4 * Height;
    }

    /**
     * Makes a new Data array of the same size and fills it, so the clone does not share storage
     * with this image.
     */
    public Image Clone()
    {
        Image image = new Image(Width, Height);

        CopyDataTo(image.Data);

        return image;
    }

    public void CopyDataTo(byte[] destArray)
    {
        ByteHelper.copy(Data, 0, destArray, 0, DataLength());
    }

    /**
     * Nearest-neighbour scaling: each target pixel copies one source pixel, with no averaging.
     * Rows are sampled from the centre of each source span, while columns start at the left edge.
     * For example, 480 to 240 rows gives pixelHeight 2, so source rows 1, 3, 5 and so on are used.
     */
    public Image Resize(int desiredWidth, int desiredHeight)
    {
        Image dest = new Image(desiredWidth, desiredHeight);

        double ImageStartPixelX = 0;
        double ImageStartPixelY = 0;
        double pixelWidth = Width / (double)desiredWidth;
        double pixelHeight = Height / (double)desiredHeight;

        byte[] destData = dest.Data;
        byte[] bitmapData = Data;

        double srcPixelY = ImageStartPixelY + (pixelHeight * 0.5);
        for (int h = 0; h < desiredHeight; h++, srcPixelY += pixelHeight)
        {
            double srcPixelX = ImageStartPixelX;
            int srcPixelIntY = (int)srcPixelY;

            for (int w = 0; w < desiredWidth; w++, srcPixelX += pixelWidth)
            {
                int destIndex = ((h * desiredWidth) + w) * 4;
                int srcIndex = ((srcPixelIntY * Width) + (int)srcPixelX) * 4;

                destData[destIndex + 0] = bitmapData[srcIndex + 0];
                destData[destIndex + 1] = bitmapData[srcIndex + 1];
                destData[destIndex + 2] = bitmapData[srcIndex + 2];
                destData[destIndex + 3] = bitmapData[srcIndex + 3];
            }
        }

        return dest;
    }

    /**
     * Copies a width x height pixel rectangle between images whose widths may differ. After each
     * row, each index skips the remainder of its own row. Bytes past the end of either array are
     * skipped instead of throwing.
     */
    public void BitBltFromImage(Image source, int srcX, int srcY, int width, int height, int dstX, int dstY)
    {
        int srcIndex = ((srcY * source.Width) + srcX) * 4;
        int dstIndex = ((dstY * Width) + dstX) * 4;

        int skipInDestArray = (Width - width) * 4;
        int skipInsSrcArray = (source.Width - width) * 4;

        byte[] srcArray = source.Data;
        byte[] dstArray = this.Data;
        int dataLen = this.DataLength();
        int srcDataLen = source.DataLength();
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                for (int component = 0; component < 4; component++, dstIndex++, srcIndex++)
                {
                    if (dstIndex < dataLen && srcIndex < srcDataLen)
                    {
                        dstArray[dstIndex] = srcArray[srcIndex];
                    }
                }
            }
            srcIndex += skipInsSrcArray;
            dstIndex += skipInDestArray;
        }
    }

    /**
     * These byte values are the format codes.
     */
    public enum Formats
    {
        RGBA((byte) 0),
        YCbCr((byte) 1);

        public byte value;

        Formats(byte value)
        {
            this.value = value;
        }
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode(14309) + Format +
                StringDecoder.decode(14310) + Height +
                StringDecoder.decode(14311) + Width +
                '}';
    }
}
