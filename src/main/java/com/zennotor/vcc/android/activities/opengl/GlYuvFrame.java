/*
 * Holds one video frame as three direct byte buffers: the Y plane at full size and two chroma
 * planes at half width and half height, ready to upload as GL textures. loadData reallocates the
 * buffers only when the dimensions change, then copies the planes out of one contiguous array.
 * GlYuvRenderer calls loadData under its lock, and GlYuvImage reads width, height and yuvPlanes
 * when drawing. A fresh instance reports invalid until its first load.
 */
package com.zennotor.vcc.android.activities.opengl;

import com.zennotor.vcc.android.helpers.TimeLogHelper;
import com.zennotor.vcc.android.logging.TraceLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import ObfuscatedStrings.StringDecoder;

public class GlYuvFrame {
    public static final String TAG = null;
    /**
     * -1 in width or height means nothing has been loaded; isValid checks for it.
     */
    public int height = -1;
    public int uLength;
    public int vLength;
    public final ByteBuffer[] yuvPlanes = new ByteBuffer[3];
    public int[] yuvStrides;
    public int yLength;
    public int width = -1;

    static {
        StringDecoder.initStrings(GlYuvFrame.class, 2338);
    }

    public boolean isValid() {
        return this.width != -1 && this.height != -1;
    }

    /**
     * Synchronized on the frame, so concurrent loads of the same instance run one at a time.
     */
    public synchronized void loadData(byte[] data, int width, int height) {
        long currentTimeMillis = System.currentTimeMillis();
        // Buffers are reused when the size is unchanged, so steady streaming at one resolution
        // allocates nothing after the first frame.
        if (this.width != width || this.height != height) {
            TraceLog.trace(StringDecoder.decode(13189) + width + StringDecoder.decode(13190) + height);
            this.width = width;
            this.height = height;
            // For 640x480: Y is 307200 bytes, and U and V are 320*240 = 76800 bytes each, 460800
            // in all. Integer division means an odd width such as 641 still yields 320 chroma
            // columns.
            this.yLength = width * height;
            this.uLength = (width / 2) * (height / 2);
            this.vLength = (width / 2) * (height / 2);
            this.yuvStrides = new int[]{this.yLength, this.uLength, this.vLength};
            // Direct, native-order buffers are what glTexImage2D reads from without another copy.
            this.yuvPlanes[0] = ByteBuffer.allocateDirect(this.yLength).order(ByteOrder.nativeOrder());
            this.yuvPlanes[1] = ByteBuffer.allocateDirect(this.uLength).order(ByteOrder.nativeOrder());
            this.yuvPlanes[2] = ByteBuffer.allocateDirect(this.vLength).order(ByteOrder.nativeOrder());
            TimeLogHelper.logTime(StringDecoder.decode(13191), currentTimeMillis);
        }
        // With null data nothing is copied, and the buffers keep their previous bytes, or zeros if
        // they were just allocated.
        if (data != null) {
            // data must be laid out as Y, then U, then V, and hold at least the sum of the three
            // lengths; for 640x480, U starts at offset 307200 and V at 384000. A shorter array
            // makes put throw. Each put advances its buffer's position to the end, which is why
            // the positions are reset to 0 afterwards.
            this.yuvPlanes[0].put(data, 0, this.yLength);
            this.yuvPlanes[1].put(data, this.yLength, this.uLength);
            this.yuvPlanes[2].put(data, this.yLength + this.uLength, this.vLength);
        }
        ((Buffer) this.yuvPlanes[0]).position(0);
        ((Buffer) this.yuvPlanes[1]).position(0);
        ((Buffer) this.yuvPlanes[2]).position(0);
        TimeLogHelper.logTime(StringDecoder.decode(13192), currentTimeMillis);
    }

    @Override
    public String toString() {
        return this.width + StringDecoder.decode(13193) + this.height + StringDecoder.decode(13194) + this.yuvStrides[0] + StringDecoder.decode(13195) + this.yuvStrides[1] + StringDecoder.decode(13195) + this.yuvStrides[2];
    }
}
