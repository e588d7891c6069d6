package com.qualevik.sdk.face;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * One camera frame in NV21: a full-size luma plane followed by interleaved V/U at half resolution.
 */
public class YUV {
    public final byte[] data;
    public final int width;
    public final int height;
    public final long timestamp;

    public YUV(byte[] data, int width, int height) {
        this(data, width, height, System.currentTimeMillis());
    }

    public YUV(byte[] data, int width, int height, long timestamp) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    /** The bitmap's pixels converted to NV21 (BT.601); width and height are taken down to even numbers. */
    public YUV(Bitmap bitmap) {
        this(toNv21(bitmap), bitmap.getWidth() & ~1, bitmap.getHeight() & ~1);
    }

    private static byte[] toNv21(Bitmap bitmap) {
        int w = bitmap.getWidth() & ~1;
        int h = bitmap.getHeight() & ~1;
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] out = new byte[w * h * 3 / 2];
        int uv = w * h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[y * w + x];
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                out[y * w + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    out[uv++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    out[uv++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEmpty() {
        return data == null || data.length == 0 || width <= 0 || height <= 0;
    }

    /** The frame turned upside down: both planes read backwards (the V/U pairs keep their order). */
    public YUV rotate180() {
        int lumaSize = width * height;
        byte[] out = new byte[data.length];
        for (int i = 0; i < lumaSize; i++) {
            out[i] = data[lumaSize - 1 - i];
        }
        int pairs = (data.length - lumaSize) / 2;
        for (int i = 0; i < pairs; i++) {
            out[lumaSize + 2 * i] = data[lumaSize + 2 * (pairs - 1 - i)];
            out[lumaSize + 2 * i + 1] = data[lumaSize + 2 * (pairs - 1 - i) + 1];
        }
        return new YUV(out, width, height, timestamp);
    }

    /** The frame as an ARGB bitmap (BT.601). */
    public Bitmap toBitmap() {
        int[] argb = new int[width * height];
        int lumaSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int yy = (data[y * width + x] & 0xff) - 16;
                int uvIndex = lumaSize + (y / 2) * width + (x & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                int c = 298 * (yy < 0 ? 0 : yy);
                int r = clamp((c + 409 * v + 128) >> 8);
                int g = clamp((c - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((c + 516 * u + 128) >> 8);
                argb[y * width + x] = Color.argb(255, r, g, b);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }
}
