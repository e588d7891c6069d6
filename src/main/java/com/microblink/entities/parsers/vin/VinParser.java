/*
 * Wraps a native VIN parser and its result for Java code. Each instance holds a native handle, and
 * its Result wraps the native result context that belongs to that parser handle. Construction,
 * copying, parceling and result consumption all go through static native methods. The native
 * library is loaded when the class initializes, so those calls can resolve. Recreating an object
 * from a Parcel first allocates a native handle and then reads the parcel data into the object
 * built on it.
 */
package com.microblink.entities.parsers.vin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.NativeLibraryLoader;

import strings.StringDecoder;

public final class VinParser extends Parser<VinParser.Result> {

    static {
        // Runs once during class initialization, before any native method declared here can be
        // called.
        NativeLibraryLoader.load();
    }

    /**
     * VIN parser result.
     */
    public static final class Result extends Parser.Result {

        public Result( long nativeContext ) {
            super( nativeContext );
        }

        @Nullable
        @Override
        public byte[] serialize() {
            return nativeSerialize( getNativeContext() );
        }

        @Override
        public void deserialize( @NonNull byte[] input ) {
            nativeDeserialize( getNativeContext(), input );
        }

        @Override
        public void destruct( long nativeContext ) {
            nativeDestruct( nativeContext );
        }

        @NonNull
        @Override
        public String toString() {
            // The text form is just the VIN string read through the native context.
            return getVin();
        }

        @Override
        public VinParser.Result clone() {
            // The clone wraps the new handle returned by nativeCopy instead of sharing this
            // result's handle.
            return new VinParser.Result( nativeCopy(getNativeContext()) );
        }

        @NonNull
        public String getVin() {
            return vinNativeGet( getNativeContext() );
        }

        public static native void nativeDestruct( long nativeContext );

        public static native long nativeCopy ( long nativeResult );

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize( long nativeContext );

        public static native void nativeDeserialize( long nativeContext, byte[] _bytes );


        public static native String vinNativeGet ( long nativeContext );

        /**
         * This method is intended only for internal use.
         * @return handle of a newly constructed native result
         */
        public static long createResultHandle() {
            return nativeConstruct();
        }

        public static void readFromParcel( Result result, Parcel in ) {
            result.readFromParcel(in);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel( Parcel in ) {
                // A native result must exist before the parcel contents can be read into it, so
                // the handle is created first.
                Result res = new Result( Result.createResultHandle() );
                readFromParcel( res, in );
                return res;
            }

            public Result[] newArray( int size ) {
                return new Result[size];
            }
        };
    }

    /**
     * This method is intended only for internal use.
     * @return handle of a newly constructed native parser
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    public VinParser( long nativeContext ) {
        // The result is bound to the native result context of this same parser handle, so it
        // tracks that parser's output.
        super( nativeContext, new VinParser.Result( nativeGetNativeResultContext( nativeContext ) ) );
    }

    private VinParser( Parcel in, long nativeHandle ) {
        // Same binding as the public constructor, plus the parcel for the base class to read from.
        super( nativeHandle, new VinParser.Result( nativeGetNativeResultContext( nativeHandle ) ), in);
    }

    @Override
    public VinParser clone() {
        // Builds a new parser on a freshly constructed native handle, and no data from this
        // instance is passed along.
        return new VinParser(nativeConstruct());
    }

    public VinParser() {
        this( nativeConstruct() );
    }

    public static final Parcelable.Creator<VinParser> CREATOR = new Parcelable.Creator<VinParser>() {
        public VinParser createFromParcel( Parcel in ) {
            // The handle is allocated before the private constructor runs, because that
            // constructor builds the parser and its result on it.
            long nativeHandle = createNativeHandle();
            VinParser parser = new VinParser( in, nativeHandle );

            return parser;
        }

        public VinParser[] newArray( int size ) {
            return new VinParser[size];
        }
    };

    @Override
    public void consumeResult(@NonNull Result result) {
        // This is an identity check: if the given result is this parser's own result, it is
        // already in use and nothing is done.
        if (getResult() != result) {
            // result is not currently used, so consume it
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void consumeResultFrom(@NonNull Entity entity) {
        if (this != entity) {
            // Only another VinParser's result can be consumed, and any other entity type raises
            // IllegalArgumentException.
            if (!(entity instanceof VinParser)) {
                throw new IllegalArgumentException(StringDecoder.decode(9060));
            }
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    @Nullable
    public byte[] serialize() {
        return null;
    }

    @Override
    public void deserialize(@NonNull byte[] bytes) {}

    @Override
    public void clearResult() {
        // A zero handle is passed in place of a real result handle.
        nativeConsumeResult(getNativeContext(), 0L);
    }

    public static native long nativeConstruct();

    public native static void nativeDestruct(long nativeContext);

    public native static void nativeConsumeResult(long jestNativeContext, long resultNativeContext);
}
