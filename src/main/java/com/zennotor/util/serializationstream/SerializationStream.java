/*
 * Little-endian byte stream that one object both writes and reads, over a single heap ByteBuffer
 * shared by both roles. Writes append at readLimit and reads consume from readPosition, so the
 * unread data is always the range from readPosition to readLimit, while writeLimit caps how far
 * writes may go. Because one ByteBuffer serves both cursors, every get or put first calls setRead
 * or setWrite to move the buffer's position to the right cursor. Growing streams replace their
 * buffer with a larger copy when a write would pass writeLimit; fixed and wrapped streams throw
 * instead. Placeholder parts, slices and marked-position views are further SerializationStream
 * objects that reuse this stream's buffer.
 */
package com.zennotor.util.serializationstream;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

import vfhrx.u;

public class SerializationStream implements WritableStream, ReadableStream {
    /**
     * Running total, shared by all streams, of bytes allocated by allocate and by buffer growth;
     * it is logged in KiB and is only added to here.
     */
    public static AtomicLong totalAllocationSize = new AtomicLong(0);
    public ByteBuffer internalBuffer;
    public boolean isGrowing;
    public int markedPosition;
    public int maxSizeBytes;
    public String name;
    /**
     * Doubles as the write cursor: it marks the end of written data and the point where the next
     * put lands.
     */
    public int readLimit;
    public int readPosition;
    public int stepSizeBytes;
    /**
     * Upper bound for readLimit; a write needing more room either grows the buffer or fails.
     */
    public int writeLimit;

    public SerializationStream() {
    }

    public SerializationStream(ByteBuffer internalBuffer) {
        this.internalBuffer = internalBuffer;
    }

    /**
     * Fails before moving, so an over-long read changes no cursor; for example readPosition 8,
     * readLimit 10 and a getInt asking for 4 bytes throws.
     */
    private void advanceReadPosition(int readCount) {
        if (this.readPosition + readCount > this.readLimit) {
            throw new RuntimeException(u.a(16347) + hashCode() + u.a(16348) + readCount + u.a(16349) + toString());
        }
        this.readPosition += readCount;
    }

    /**
     * Room is checked and any growth happens before readLimit moves, so callers must fetch the
     * buffer after this call to write into the new one.
     */
    private void advanceWritePosition(int writtenCount) {
        checkLimitAndGrow(writtenCount);
        this.readLimit += writtenCount;
    }

    public static SerializationStream allocate(int sizeBytes, String name) {
        ByteBuffer buffer = prepareByteBuffer(sizeBytes);
        SerializationStream result = new SerializationStream(buffer);
        result.name = name;
        result.writeLimit = sizeBytes;
        // The third log argument is the new running total divided by 1024, so allocating 1024
        // bytes adds exactly 1 KiB.
        Timber.d(u.a(16350), name, Integer.valueOf(sizeBytes), Long.valueOf(totalAllocationSize.addAndGet((long) sizeBytes) / 1024));
        return result;
    }

    public static SerializationStream allocateDefault(String name) {
        // Starts at 1 KiB, grows in 2 KiB steps and may not exceed 2 MiB.
        return allocateGrowing(1024, 2048, 2097152, name);
    }

    public static SerializationStream allocateFixed(int sizeBytes, String name) {
        return allocate(sizeBytes, name);
    }

    public static SerializationStream allocateGrowing(int initialSizeBytes, int stepSizeBytes, int maxSizeBytes, String name) {
        SerializationStream result = allocate(initialSizeBytes, name);
        result.isGrowing = true;
        result.maxSizeBytes = maxSizeBytes;
        result.stepSizeBytes = stepSizeBytes;
        return result;
    }

    private boolean canWriteBytes(int byteCount) {
        return this.readLimit + byteCount <= this.writeLimit;
    }

    private void checkLimitAndGrow(int amountOfBytesToGrow) {
        if (!canWriteBytes(amountOfBytesToGrow)) {
            if (this.isGrowing) {
                // A growing stream asked for zero or negative room returns without changing
                // anything.
                if (amountOfBytesToGrow > 0) {
                    reallocateBufferToAtLeast(this.readLimit + amountOfBytesToGrow);
                    // After reallocation writeLimit follows the new capacity and setWrite points
                    // the new buffer at readLimit, so the pending put lands after the copied data.
                    this.writeLimit = getInternalBuffer().capacity();
                    setWrite();
                    return;
                }
                return;
            }
            throw new RuntimeException(u.a(16351) + hashCode() + u.a(16352) + amountOfBytesToGrow + u.a(16353) + toString());
        }
    }

    public static ByteBuffer prepareByteBuffer(int sizeBytes) {
        ByteBuffer buffer = ByteBuffer.allocate(sizeBytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer;
    }

    private void reallocateBufferToAtLeast(int valueBytes) {
        int newBufferSize = getInternalBuffer().capacity();
        // Grows in whole steps from the current capacity: with capacity 1024, step 2048 and 1500
        // bytes needed, the loop stops at 3072.
        while (newBufferSize < valueBytes) {
            newBufferSize += this.stepSizeBytes;
        }
        // Sizes above half the maximum only log a warning; sizes above the maximum throw before
        // anything is allocated.
        int warningSize = this.maxSizeBytes / 2;
        if (newBufferSize > warningSize) {
            Timber.w(u.a(16357) + hashCode() + u.a(16356) + newBufferSize + u.a(16355) + warningSize + u.a(16354));
        }
        if (newBufferSize > this.maxSizeBytes) {
            throw new RuntimeException(u.a(16357) + hashCode() + u.a(16356) + newBufferSize + u.a(16355) + this.maxSizeBytes + u.a(16354));
        }
        ByteBuffer newInternalBuffer = prepareByteBuffer(newBufferSize);
        // Copies the whole old capacity, not just the written part, so byte offsets held by
        // cursors and placeholder parts stay valid.
        System.arraycopy(getInternalBuffer().array(), 0, newInternalBuffer.array(), 0, getInternalBuffer().capacity());
        Timber.d(u.a(16358), this.name, Long.valueOf(totalAllocationSize.addAndGet((long) (newInternalBuffer.capacity() - getInternalBuffer().capacity())) / 1024));
        ByteBuffer oldInternalBuffer = getInternalBuffer();
        this.internalBuffer = newInternalBuffer;
        Timber.d(u.a(16359), this.name, Integer.valueOf(hashCode()), Integer.valueOf(oldInternalBuffer.capacity()), Integer.valueOf(getInternalBuffer().capacity()), toString());
    }

    /**
     * Limit is opened to full capacity each time because reading and writing leave different
     * limits on the shared buffer.
     */
    private void setRead() {
        getInternalBuffer().limit(getInternalBuffer().capacity());
        getInternalBuffer().position(this.readPosition);
    }

    private void setWrite() {
        getInternalBuffer().limit(getInternalBuffer().capacity());
        getInternalBuffer().position(this.readLimit);
    }

    /**
     * Takes over the external buffer's position and limit as the unread range and its capacity as
     * the write bound; such a stream never grows.
     */
    public static SerializationStream wrap(ByteBuffer external) {
        SerializationStream result = new SerializationStream(external);
        result.readPosition = external.position();
        result.readLimit = external.limit();
        result.writeLimit = external.capacity();
        return result;
    }

    @Override
    public boolean any() {
        return this.readLimit - this.readPosition > 0;
    }

    /**
     * Only the cursors are reset; old bytes stay in the buffer and are overwritten by later
     * writes.
     */
    public void clear() {
        this.readLimit = 0;
        this.readPosition = 0;
        this.writeLimit = getInternalBuffer().capacity();
    }

    /**
     * Moves the unread bytes to offset 0: with readPosition 30 and readLimit 50, 20 bytes shift
     * down and readLimit becomes 20.
     */
    public void compact() {
        getInternalBuffer().limit(this.readLimit);
        getInternalBuffer().position(this.readPosition);
        getInternalBuffer().compact();
        this.readLimit -= this.readPosition;
        this.readPosition = 0;
    }

    @Override
    public byte[] getArray(int length) {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        byte[] result = new byte[length];
        // The cursor is checked before copying, so a length beyond remaining() throws without
        // reading from the buffer.
        advanceReadPosition(length);
        buffer.get(result, 0, length);
        return result;
    }

    @Override
    public byte getByte() {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(1);
        return buffer.get();
    }

    @Override
    public int getCountFromMarkedPosition(int position) {
        return this.readLimit - position;
    }

    @Override
    public float getFloat() {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(4);
        return buffer.getFloat();
    }

    @Override
    public int getInt() {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(4);
        return buffer.getInt();
    }

    @Override
    public ByteArrayView getInternalArrayView() {
        // Exposes the backing array without copying, starting at the first unread byte and
        // spanning remaining() bytes.
        return new ByteArrayView(getInternalBuffer().array(), getInternalBuffer().arrayOffset() + this.readPosition, remaining());
    }

    public ByteBuffer getInternalBuffer() {
        return this.internalBuffer;
    }

    @Override
    public long getLong() {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(8);
        return buffer.getLong();
    }

    @Override
    public byte[] getRemaining() {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        byte[] result = new byte[remaining()];
        advanceReadPosition(remaining());
        buffer.get(result);
        return result;
    }

    @Override
    public short getShort() {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(2);
        return buffer.getShort();
    }

    @Override
    public void getToArray(byte[] targetArray, int targetOffset, int length) {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(length);
        buffer.get(targetArray, targetOffset, length);
    }

    @Override
    public int getWritePosition() {
        return this.readLimit;
    }

    @Override
    public void mark() {
        this.markedPosition = this.readPosition;
    }

    @Override
    public void onInternalByteBufferForReading(Action1<ByteBuffer> readHandler, int maxCount) {
        setRead();
        int count = getInternalBuffer().position();
        // Shows the handler at most maxCount bytes; with 10 remaining and maxCount 4 only 4 are
        // visible, and readPosition then advances by however many the handler actually consumed.
        getInternalBuffer().limit(Math.min(remaining(), maxCount) + count);
        readHandler.call(getInternalBuffer());
        advanceReadPosition(getInternalBuffer().position() - count);
    }

    @Override
    public void onInternalByteBufferForWriting(Action1<ByteBuffer> writeHandler, int sizeBytes) {
        setWrite();
        // Room for sizeBytes is secured before the handler runs, so the handler can write up to
        // that many bytes into the current buffer; readLimit then moves by what it really wrote.
        checkLimitAndGrow(sizeBytes);
        int count = getInternalBuffer().position();
        writeHandler.call(getInternalBuffer());
        advanceWritePosition(getInternalBuffer().position() - count);
    }

    @Override
    public void put(byte[] value, int offset, int length) {
        setWrite();
        advanceWritePosition(length);
        getInternalBuffer().put(value, offset, length);
    }

    @Override
    public void putBoolean(boolean b) {
        putByte((byte) (b ? 1 : 0));
    }

    @Override
    public void putByte(byte value) {
        setWrite();
        advanceWritePosition(1);
        getInternalBuffer().put(value);
    }

    @Override
    public void putFloat(float value) {
        setWrite();
        advanceWritePosition(4);
        getInternalBuffer().putFloat(value);
    }

    @Override
    public void putInt(int value) {
        setWrite();
        advanceWritePosition(4);
        getInternalBuffer().putInt(value);
    }

    @Override
    public void putLong(long value) {
        setWrite();
        advanceWritePosition(8);
        getInternalBuffer().putLong(value);
    }

    // Reserves byteCount bytes and returns a stream that writes into the reserved region later.
    @Override
    public WritableStream putPlaceHolder(int byteCount) {
        setWrite();
        // The part delegates getInternalBuffer to this stream, so writes through it land in the
        // reserved bytes even after this stream has grown into a new buffer.
        SerializationStream result = new SerializationStreamPart(this);
        result.readPosition = this.readLimit;
        result.readLimit = this.readLimit;
        advanceWritePosition(byteCount);
        // The part's write range runs from the old readLimit to the new one; as the part is not
        // growing, writing past byteCount bytes through it throws.
        result.writeLimit = this.readLimit;
        return result;
    }

    @Override
    public void putShort(short value) {
        setWrite();
        advanceWritePosition(2);
        getInternalBuffer().putShort(value);
    }

    @Override
    public ReadableStream readFromMarkedPosition(int markedPosition) {
        // The view starts at the given position and ends at the current readLimit, leaving this
        // stream's own cursors untouched.
        SerializationStream result = new SerializationStream(getInternalBuffer());
        result.readPosition = markedPosition;
        result.readLimit = this.readLimit;
        result.writeLimit = this.writeLimit;
        return result;
    }

    @Override
    public int remaining() {
        return this.readLimit - this.readPosition;
    }

    @Override
    public void reset() {
        this.readPosition = this.markedPosition;
    }

    @Override
    public void skip(int length) {
        advanceReadPosition(length);
    }

    @Override
    public ReadableStream slice() {
        return slice(remaining());
    }

    @Override
    public ReadableStream slice(int length) {
        SerializationStream result = new SerializationStream(getInternalBuffer());
        result.readPosition = this.readPosition;
        // Shares the buffer and starts at the current read cursor; the slice's reads do not move
        // this stream's readPosition.
        result.readLimit = this.readPosition + length;
        return result;
    }

    @Override
    public String toString() {
        return u.a(16360) + hashCode() + u.a(16361) + this.name + u.a(16362) + getInternalBuffer().capacity() + u.a(16363) + this.readPosition + u.a(16364) + this.readLimit + u.a(16365) + this.writeLimit + u.a(16366) + System.identityHashCode(getInternalBuffer()) + u.a(16367);
    }

    @Override
    public void put(final ReadableStream readStream) {
        // Only a growing stream is enlarged to take the whole source; a fixed stream takes what
        // fits.
        if (this.isGrowing) {
            checkLimitAndGrow(readStream.remaining());
        }
        // Free space caps the transfer: with writeLimit 100, readLimit 90 and 20 bytes in a fixed
        // source, 10 bytes are copied and 10 stay unread in the source.
        int size = this.writeLimit - this.readLimit;
        setWrite();
        int count = getInternalBuffer().position();
        readStream.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
            @Override
            public void call(ByteBuffer readBuffer) {
                SerializationStream.this.getInternalBuffer().put(readBuffer);
            }
        }, size);
        advanceWritePosition(getInternalBuffer().position() - count);
    }
}
