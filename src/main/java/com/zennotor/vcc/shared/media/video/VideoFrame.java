/*
 * Encoded video frame with a key-frame flag, start and end times in milliseconds, an approximate
 * bandwidth and a payload, readable from and writable to a byte stream. The layout is a flag byte,
 * two longs, an int, then the payload to the end of the stream. Frames from the first constructor
 * keep their payload in data and dataLength. Frames read from a stream keep it in dataBuffer and
 * leave data null, so which getter holds the bytes depends on how the frame was made.
 */
package com.zennotor.vcc.shared.media.video;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import unnamed.StringBuilderFactory;

import vfhrx.u;

public class VideoFrame implements ByteSerializable
{
    public boolean isKeyFrame;
    public long startTime;
    public long endTime;
    public byte[] data;
    public int dataLength;
    public int approximateBandwidthKbps;
    public ReadableStream dataBuffer;
    
    public VideoFrame(boolean isKeyFrame, long startTimeMilliseconds, long endTimeMilliseconds, byte[] data, int dataLength, int approximateBandwidthKbps) 
    {
        this.isKeyFrame = isKeyFrame;
        this.startTime = startTimeMilliseconds;
        this.endTime = endTimeMilliseconds;
        this.data = data;
        this.dataLength = dataLength;
        this.approximateBandwidthKbps = approximateBandwidthKbps;
    }

    public VideoFrame(ReadableStream stream) 
    {
        // Reads fields in the same order serialize writes them. Any flag byte other than 1 reads
        // as false.
        isKeyFrame=stream.getByte()==1;
        startTime=stream.getLong();
        endTime=stream.getLong();
        approximateBandwidthKbps=stream.getInt();
        // The payload is everything left in the stream, so a frame must be the last item in the
        // stream it is read from.
        dataLength=stream.remaining();
        dataBuffer=stream.slice();
    }
    
    public int getApproximateBandwidthKbps() {
        return approximateBandwidthKbps;
    }

    public byte[] getData() {
        return data;
    }

    public ReadableStream getDataBuffer() {
        // Only frames read from a stream have dataBuffer; for others this throws
        // NullPointerException. Each call returns a fresh slice.
        return dataBuffer.slice();
    }

    public int getDataLength() {
        return dataLength;
    }
    
    /**
     * Both times are in milliseconds, so the duration is too; for example, 1000 to 1040 gives 40.
     */
    public long getDuration() {
        return endTime - startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isKeyFrame() {
        return isKeyFrame;
    }

    @Override
    public int serialize(WritableStream stream) 
    {
        final int startWrittenMarker=stream.getWritePosition();
        stream.putBoolean(isKeyFrame);
        stream.putLong(startTime);
        stream.putLong(endTime);
        stream.putInt(approximateBandwidthKbps);
        // Writes only the first dataLength bytes, so data can be a larger reused array.
        stream.put(data,0,dataLength);
        // Returns the count written since the marker, which is the header plus dataLength payload
        // bytes.
        return stream.getCountFromMarkedPosition(startWrittenMarker);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create(u.a(60236))
            .append(dataLength)
            .append(u.a(60237))
            .append(approximateBandwidthKbps)
            .append(u.a(60238))
            .append(endTime)
            .append(u.a(60239))
            .append(startTime)
            .append(u.a(60240))
            .append(getDuration())
            .append(u.a(60241))
            .append(isKeyFrame)
            .append(u.a(60242));
        // The closing count is the array length, or 0 when data is null, and can differ from
        // dataLength.
        return StringBuilderFactory.appendAndBuild(builder, (data==null)?0:data.length, '}');
    }
}
