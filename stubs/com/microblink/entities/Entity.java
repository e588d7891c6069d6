// Stand-in for the Microblink recognition engine's entity base class (the native SDK, served by no
// registry). It keeps the engine's handle and the result object; the engine itself is not here, so no
// native context is ever created (handles stay 0) and nothing is recognized.
package com.microblink.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class Entity<T extends Entity.Result> implements Parcelable, Cloneable {
    private final long nativeContext;
    private final T result;

    protected Entity(long nativeContext, T result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Entity(long nativeContext, T result, Parcel in) {
        this(nativeContext, result);
        byte[] data = in.createByteArray();
        if (data != null) deserialize(data);
    }

    /** The engine's handle of the result that belongs to this entity's handle. */
    public static long nativeGetNativeResultContext(long nativeContext) {
        return nativeContext;
    }

    public T getResult() {
        return result;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public void consumeResultFrom(Entity other) {
        if (other != this && other != null) result.values.putAll(other.getResult().values);
    }

    /** Takes over what another result of the same kind read. */
    public void consumeResult(T other) {
        if (other != result && other != null) result.values.putAll(other.values);
    }

    public void clearResult() {
        result.values.clear();
    }

    public void destruct(long nativeContext) {
    }

    public void releaseNativeContext(long nativeContext) {
    }

    public byte[] serialize() {
        return null;
    }

    public void deserialize(byte[] data) {
    }

    @Override
    public Entity<T> clone() {
        try {
            return (Entity<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serialize());
    }

    /**
     * What the engine read. The stand-in engine reads nothing; the values are those that the engine
     * wrote through {@link #put}, by field name (e.g. "firstName", "dateOfBirth", "fullDocumentImage").
     */
    public abstract static class Result implements Parcelable, Cloneable {
        private final long nativeContext;
        final Map<String, Object> values = new HashMap<>();

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        protected Result() {
            this(0);
        }

        public long getNativeContext() {
            return nativeContext;
        }

        /** Called by the engine with one value that it read. */
        public void put(String field, Object value) {
            values.put(field, value);
        }

        @SuppressWarnings("unchecked")
        protected <V> V get(String field) {
            return (V) values.get(field);
        }

        protected String text(String field) {
            Object v = values.get(field);
            return v == null ? "" : v.toString();
        }

        protected boolean flag(String field) {
            return Boolean.TRUE.equals(values.get(field));
        }

        public void loadFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            if (data != null) deserialize(data);
        }

        public void readFromParcel(Parcel in) {
            loadFromParcel(in);
        }

        public void restoreFromParcel(Parcel in) {
            loadFromParcel(in);
        }

        /** What the engine writes of this result into a parcel. */
        public byte[] serializeResult() {
            return serialize();
        }

        public void releaseNativeContext(long nativeContext) {
        }

        public void destruct(long nativeContext) {
        }

        public byte[] serialize() {
            return null;
        }

        public void deserialize(byte[] data) {
        }

        @Override
        public Result clone() {
            try {
                return (Result) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }
    }
}
