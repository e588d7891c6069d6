/*
 * Wraps a native recognizer object for the front side of the Egypt ID so that Java code can
 * configure it and read its results. Each option getter and setter keeps no Java field. It
 * forwards to a static native method together with the handle from getNativeContext(), so all
 * state lives on the native side. The static block loads the native library before CREATOR exists,
 * so no native call can run first. The nested Result wraps the result context that
 * Entity.nativeGetNativeResultContext derives from the recognizer handle. Its image getters build
 * Image objects from native image handles and treat a handle of 0 as no image.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import strings.StringDecoder;

/**
 * Extract the Egypt ID front side.
 */
@Deprecated
public final class EgyptIdFrontRecognizer extends Recognizer<EgyptIdFrontRecognizer.Result>
        implements
        GlareDetectorOptions,
        FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    /**
     * Assigned in the static block rather than at its declaration, so that the library is loaded
     * before any parcel can trigger nativeConstruct through this creator.
     */
    public static final Parcelable.Creator<EgyptIdFrontRecognizer> CREATOR;

    static {
        // native library has to be available before any native call
        NativeLibraryLoader.load();
        // Restoring from a parcel takes two steps: a fresh native recognizer is allocated first,
        // and the private constructor then hands that handle and the parcel to the Recognizer base
        // constructor.
        CREATOR = new Parcelable.Creator<EgyptIdFrontRecognizer>() {
            @Override
            public EgyptIdFrontRecognizer createFromParcel(Parcel in) {
                // createNativeContext allocates a new native object, so each recognizer taken from
                // a parcel owns its own handle and shares none with the one that was written.
                return new EgyptIdFrontRecognizer(in, createNativeContext());
            }

            @Override
            public EgyptIdFrontRecognizer[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null, as the
                // Parcelable contract expects.
                return new EgyptIdFrontRecognizer[size];
            }
        };
    }

    @Override
    public boolean shouldDetectGlare() {
        // Reads the current native value on every call, so there is no Java-side copy that could
        // drift from what the native recognizer uses.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }


    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int fullDocumentImageDpi) {
        // The value is first passed to DpiOptionsUtils.checkDpiRange and only then written to the
        // native side; the IntRange annotation declares the accepted span, for example 300 lies
        // within 100 to 400.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a float array, and
        // ImageExtensionFactors.createFromArray turns it back into an object; the setter below
        // uses serializeToArray, so both calls must agree on the array layout.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors( @NonNull ImageExtensionFactors factors ) {
        // The factors object is dereferenced right away, so the call needs a non-null argument,
        // matching the NonNull annotation.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }


    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(@IntRange(from = 100, to = 400) int faceImageDpi) {
        // Uses the same order as the full document DPI setter: the range check runs before the
        // native write.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }


    /**
     * Queries whether national number extraction from Egypt ID front is enabled.
     *
     * @return true if national number will be extracted from Egypt ID front, false otherwise
     */
    public boolean shouldExtractNationalNumber() {
        // Reports the national number flag straight from the native recognizer; it decides whether
        // getNationalNumber on the Result receives a value.
        return extractNationalNumberNativeGet(getNativeContext());
    }

    /**
     * Sets whether national number extraction from Egypt ID front is enabled.
     *
     * @param extract true if national number will be extracted from Egypt ID front, false otherwise
     */
    public void setExtractNationalNumber(boolean extract) {
        // Sets the flag only on this instance's native object; clones taken earlier keep their own
        // copy.
        extractNationalNumberNativeSet(getNativeContext(), extract);
    }


    public static native long nativeConstruct();

    /**
     * A thin wrapper around nativeConstruct that the parcel creator uses to get a new handle.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    @Override
    public void consumeResultFrom(@NonNull Entity other) {
        // Consuming its own result is a no-op, which avoids a native call where the source and
        // target contexts are the same.
        if(this == other) return;
        // Only another recognizer of this exact class may hand over its result; any other Entity
        // causes an IllegalArgumentException, and the native call is never reached.
        if(!(other instanceof EgyptIdFrontRecognizer)) {
            throw new IllegalArgumentException(StringDecoder.decode(10649));
        }

        // consume the result from other recognizer
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    public static native long nativeCopy(long nativeContext);

    @Override
    public EgyptIdFrontRecognizer clone() {
        // Wraps the handle that nativeCopy returns; the public long constructor then builds a
        // Result from that new handle's result context, not from this instance's.
        return new EgyptIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    public static native void nativeDestruct( long nativeContext );

    @Override
    public void destruct( long nativeContext ) {
        // Works on the handle passed in rather than on getNativeContext(), so the caller decides
        // which native object gets released.
        nativeDestruct(nativeContext);
    }

    public static native void nativeDeserialize(long nativeTemplatingSettings, byte[] data);

    @Override
    public void deserialize( @NonNull byte[] data ) {
        // Loads the bytes into the existing native object instead of creating a new one, so the
        // handle and its Result stay the same.
        nativeDeserialize(getNativeContext(), data);
    }

    public static native byte[] nativeSerialize(long nativeRecognizer);

    @Nullable
    @Override
    public byte[] serialize() {
        // May return null, as the Nullable annotation marks, so callers must check before using
        // the bytes.
        return nativeSerialize(getNativeContext());
    }

    /**
     * Allocates a new native recognizer and delegates to the long constructor, which pairs it with
     * its Result.
     */
    public EgyptIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public EgyptIdFrontRecognizer(long nativeContext) {
        // The Result is not created separately; it wraps the result context obtained from the same
        // native handle, which keeps the recognizer and its result bound to one native object.
        super(nativeContext, new EgyptIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Constructor for Parcelable
     */
    private EgyptIdFrontRecognizer(Parcel in, long nativeRecognizer) {
        // Same pairing as the public long constructor, with the parcel passed on to the base class
        // so that it can restore the saved state.
        super(nativeRecognizer,
                new EgyptIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeRecognizer)),
                in);
    }

    /**
     * The native accessors are static and take the raw handle, so they rely on the instance
     * methods above to supply a live context.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean extractNationalNumberNativeGet(long nativeContext);

    public static native void extractNationalNumberNativeSet(long nativeContext, boolean extractNationalNumber);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet( long nativeContext );

    public static native void fullDocumentImageExtensionFactorsNativeSet( long nativeContext, float[] extensionFactors );

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * The result of Egypt ID front scanning
     */
    public static final class Result extends Recognizer.Result
            implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        // Parcelable part
        public static final Parcelable.Creator<EgyptIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<EgyptIdFrontRecognizer.Result>() {
            @Override
            public EgyptIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // A new native result is allocated first and only then filled from the parcel
                // through readFromParcel; swapping this order would leave no native object to
                // restore into.
                EgyptIdFrontRecognizer.Result result = new EgyptIdFrontRecognizer.Result(EgyptIdFrontRecognizer.Result.createNativeContext());
                EgyptIdFrontRecognizer.Result.readFromParcel(result, in);
                return result;
            }

            @Override
            public EgyptIdFrontRecognizer.Result[] newArray(int size) {
                return new EgyptIdFrontRecognizer.Result[size];
            }
        };

        public static native long nativeConstruct();

        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Only stores the handle in the base class; reads and writes are all done later through
         * getNativeContext().
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native String documentNumberNativeGet(long nativeContext);

        /**
         * @return document number from Egypt ID front image.
         */
        @NonNull
        public String getDocumentNumber() {
            // Annotated NonNull, so callers may use the returned string without a null check.
            return documentNumberNativeGet(getNativeContext());
        }

        public static native String nationalNumberNativeGet(long nativeContext);

        /**
         * @return national number from Egypt ID front image.
         */
        @NonNull
        public String getNationalNumber() {
            return nationalNumberNativeGet(getNativeContext());
        }


        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        @NonNull
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native long faceImageNativeGet(long nativeContext);

        @Nullable
        @Override
        public Image getFaceImage() {
            // A handle of 0 means the native result holds no face image, and the method returns
            // null in that case instead of building an Image.
            long imgContext = faceImageNativeGet(getNativeContext());
            if(imgContext != 0) {
                // Hands the owning result to the image builder together with the native image
                // handle.
                return ImageBuilder.buildImageFromNativeContext(imgContext, true, this);
            }
            return null;
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        @NonNull
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Nullable
        @Override
        public Image getFullDocumentImage() {
            long imgContext = fullDocumentImageNativeGet(getNativeContext());
            if(imgContext != 0) {
                // Follows the same rule as getFaceImage: the Image is built only for a non-zero
                // handle, otherwise the method returns null.
                return ImageBuilder.buildImageFromNativeContext(imgContext, true, this);
            }
            return null;
        }

        public static native long nativeCopy(long nativeContext);

        @Override
        public EgyptIdFrontRecognizer.Result clone() {
            // Builds a new Result from the handle that nativeCopy returns, so the clone does not
            // wrap this instance's context.
            return new EgyptIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Returns a fixed decoded string on every call; none of the result's fields are
            // included.
            return StringDecoder.decode(32375);
        }

        public static native byte[] nativeSerialize(long nativeResult);

        @Nullable
        @Override
        public byte[] serializeResult() {
            // May return null, as the Nullable annotation marks.
            return nativeSerialize(getNativeContext());
        }

        public static native void nativeDeserialize(long nativeResult, byte[] data);

        @Override
        public void deserialize( @NonNull byte[] data ) {
            nativeDeserialize(getNativeContext(), data);
        }

        public static native void nativeDestruct( long nativeContext );

        @Override
        public void destruct( long nativeContext ) {
            // Releases the handle it is given, which need not be the current one.
            nativeDestruct(nativeContext);
        }

        /**
         * A static helper used by CREATOR once the native result exists; it delegates to
         * restoreFromParcel on the base class.
         */
        public static void readFromParcel(EgyptIdFrontRecognizer.Result resultToRead, Parcel in) {
            resultToRead.restoreFromParcel(in);
        }

    }
}
