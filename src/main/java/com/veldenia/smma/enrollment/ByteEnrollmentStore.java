/*
 * Holds enrollment data as an in-memory byte array that callers read and replace through getBytes
 * and setBytes, with delete swapping in an empty array. When parceled, writeToParcel writes a flag
 * int first and then either the raw array or a DataCache entry. The Parcel constructor reads them
 * back in the same order, so both sides must agree on where the flag sits.
 */
package com.veldenia.smma.enrollment;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.util.DataCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * EnrollmentStore that keeps the data in memory.
 */
public class ByteEnrollmentStore implements EnrollmentStore {
    private final Logger _logger = LoggerFactory.getLogger(ByteEnrollmentStore.class);

    public byte[] bytes;
    /**
     * When true, the bytes travel through DataCache instead of being copied into the Parcel; the
     * flag itself is always written so the reader knows which path to take.
     */
    public boolean parcelToDataCache = false;

    public ByteEnrollmentStore(byte[] bytes) {
        this(bytes, false);
    }

    public ByteEnrollmentStore(byte[] bytes, boolean parcelToDataCache) {
        this.bytes = bytes;
        this.parcelToDataCache = parcelToDataCache;
    }

    /**
     * Starts with an empty array rather than null, so getBytes and the bytes.length in toString
     * work before any setBytes.
     */
    public ByteEnrollmentStore() {
        this(new byte[]{});
    }

    @Override
    public void delete() {
        // Deleting replaces the array instead of nulling it, so later readers get a length of 0.
        bytes = new byte[]{};
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.build(StringBuilderFactory.newStringBuilder(StringDecoder.decode(60492)),
                bytes.length, StringDecoder.decode(60493));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(parcelToDataCache ? 1 : 0);  //write a boolean as an int
        if (parcelToDataCache) {
            DataCache.putParcelField(dest, bytes);
        } else {
            dest.writeByteArray(bytes);
        }
    }

    static final public Parcelable.Creator<ByteEnrollmentStore> CREATOR = new Parcelable.Creator() {
        public ByteEnrollmentStore createFromParcel(Parcel in) {
            return new ByteEnrollmentStore(in);
        }

        @Override
        public ByteEnrollmentStore[] newArray(int size) {
            return new ByteEnrollmentStore[size];
        }
    };

    public ByteEnrollmentStore(Parcel in) {
        parcelToDataCache = in.readInt() != 0;  //read a boolean written as an int
        if (parcelToDataCache) {
            this.bytes = (byte[]) DataCache.getParcelField(in);
        } else {
            this.bytes = in.createByteArray();
        }
    }
}
