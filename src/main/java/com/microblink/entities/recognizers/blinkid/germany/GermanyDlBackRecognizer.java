package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import ObfuscatedStrings.StringDecoder;

/**
 * Recognizer for recognizing the back side of the German driver license.
 *
 * <p>Recognizer result is obtained by calling
 * {@link GermanyDlBackRecognizer#getResult()
 * getResult} on an instance of this class. Returned
 * object is an instance of {@link GermanyDlBackRecognizer.Result Result} class that has
 * the following public members:</p>
 * <dl>
 *     <dt>
 *         {@link Result#getDateOfIssueB10() getDateOfIssueB10()}
 *     </dt>
 *     <dd>
 *         date of issue.
 *     </dd>
 *
 *     <dt>
 *         {@link Result#isDateOfIssueB10NotSpecified() isDateOfIssueB10NotSpecified()}
 *     </dt>
 *     <dd>
 *         a boolean flag indicating whether the date of issue is not specified on document.
 *     </dd>
 * </dl>
 */
public final class GermanyDlBackRecognizer extends Recognizer<GermanyDlBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // Loads the native library when the class is first loaded, so that every native method
        // below can be linked before any instance exists.
        NativeLibraryLoader.ensureLoaded();
    }

    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native context is created first because loadFromParcel fills an existing
                // context and has none to write into otherwise.
                Result result = new Result(createNativeContext());
                Result.readFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        public static native long nativeConstruct();

        public static void readFromParcel(Result result, Parcel parcel) {
            result.loadFromParcel(parcel);
        }

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] serializedData);

        public static native long nativeCopy(long nativeContext);

        public static native DateResult dateOfIssueB10NativeGet(long nativeContext);

        public static native boolean dateOfIssueB10NotSpecifiedNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static long createNativeContext() {
            return nativeConstruct();
        }

        @Override
        public void releaseNativeContext(long nativeContext) {
            // Frees this result's native handle. Getters must not be called afterwards.
            nativeDestruct(nativeContext);
        }

        @Override
        @Nullable
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(@NonNull byte[] serializedBytes) {
            nativeDeserialize(getNativeContext(), serializedBytes);
        }

        @Override
        public Result clone() {
            // The clone wraps the handle returned by nativeCopy rather than this one, so each
            // Result gives its own handle to releaseNativeContext.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Gets the date of issue.
         *
         * @return date of issue.
         */
        @NonNull
        public DateResult getDateOfIssueB10() {
            // Read from native state on every call, so the value changes when the recognizer
            // produces a new result.
            return dateOfIssueB10NativeGet(getNativeContext());
        }

        /**
         * Returns whether date of issue was specified on document.
         *
         * @return <code>true</code> if the date of issue is not specified on document, <code>false</code> otherwise
         */
        public boolean isDateOfIssueB10NotSpecified() {
            return dateOfIssueB10NotSpecifiedNativeGet(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @Nullable
        public Image getFullDocumentImage() {
            // A zero handle is treated as "no image", so callers get null instead of an Image
            // built over an invalid context.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The byte array is only filled when encoding is enabled on the recognizer through
            // setEncodeFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns the same fixed text for every instance and never reads the native context,
            // so it shows none of the recognized fields.
            return StringDecoder.decode(54594);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }
    }
    public static final Parcelable.Creator<GermanyDlBackRecognizer> CREATOR = new Parcelable.Creator<GermanyDlBackRecognizer>() {
        @Override
        public GermanyDlBackRecognizer createFromParcel(Parcel in) {
            // Allocates a new native context before the parcel is read, then hands both to the
            // private constructor so the superclass restores state into that context.
            return new GermanyDlBackRecognizer(in, createNativeContext());
        }

        @Override
        public GermanyDlBackRecognizer[] newArray(int i) {
            return new GermanyDlBackRecognizer[i];
        }
    };

    public static native long nativeConstruct();

    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native void nativeDestruct(long nativeContext);

    @Override
    public void releaseNativeContext(long nativeContext) {
        // Frees the handle owned by this recognizer. It must not be used after this call.
        nativeDestruct(nativeContext);
    }

    public static native byte[] nativeSerialize(long nativeContext);

    @Override
    @Nullable
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    public static native void nativeDeserialize(long nativeContext, byte[] serializedData);

    @Override
    public void deserialize(@NonNull byte[] serializedBytes) {
        nativeDeserialize(getNativeContext(), serializedBytes);
    }

    public static native long nativeCopy(long nativeContext);

    @Override
    public GermanyDlBackRecognizer clone() {
        // The clone wraps the handle from nativeCopy and builds its own Result from that handle's
        // result context.
        return new GermanyDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    /**
     * Creates a new instance of this class.
     */
    public GermanyDlBackRecognizer() {
        // Allocates a new native recognizer context. This is the same call that
        // createNativeContext wraps.
        this(nativeConstruct());
    }

    /**
     * Sets whether glare detection should be performed or not.
     *
     * @param detectGlare whether glare detection should be performed or not.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Every setter writes straight to native state and no Java-side copy is kept, so the
        // matching getter always reports what the native side holds.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Gets whether glare detection should be performed or not.
     *
     * @return <code>true</code> if glare detection should be performed, <code>false</code> otherwise.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets the full document image DPI (dots per inch) value, representing the desired resolution
     * of returned full document image.
     *
     * @param dpi desired resolution of returned image, in DPI
     */
    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // @IntRange (100 to 400) is only a lint hint. The runtime check runs before the native
        // setter, so only a value that passed it reaches the native side.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Gets the full document image DPI value
     *
     * @return desired resolution of full document image, in DPI
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the extension factors which control the area around the scanned document
     * that will be included in the returned full document image.
     *
     * @param extensionFactors desired extension factors
     */
    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors extensionFactors) {
        // The factors travel as a float array. The native side keeps only those numbers, not the
        // Java object that was passed in.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * Gets the extension factors which control the area around the scanned document
     * that will be included in the returned full document image.
     *
     * @return desired extension factors
     */
    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new object from the native array on each call, so editing the returned factors
        // has no effect until they are passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Configures the recognizer to return or not to return a full document image.
     *
     * @param returnFullDocumentImage whether to return a document image or not
     * @see FullDocumentImageResult#getFullDocumentImage()
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Checks whether the full document image should be returned or not.
     *
     * @return <code>true</code> if the full document image should be returned, <code>false</code> otherwise
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Configures the recognizer to return or not to return an encoded full document image.
     *
     * @param encodeFullDocumentImage whether to retrieve full document image as byte array or not.
     * @see EncodedFullDocumentImageResult#getEncodedFullDocumentImage()
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Checks whether an encoded full document image should be returned or not.
     *
     * @return <code>true</code> if an encoded full document image should be returned, <code>false</code> otherwise
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Method intended for library internal use.
     *
     * @param nativeContext native Recognizer context
     */
    public GermanyDlBackRecognizer(long nativeContext) {
        // Wraps an existing native recognizer. The Result is bound to the result context obtained
        // from that recognizer, so it reads whatever the recognizer last produced rather than
        // holding a copy of its own.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Method intended for library internal use.
     *
     * @param parcel     {@link Parcel} in case of deserialization
     * @param nativeContext native Recognizer context
     */
    private GermanyDlBackRecognizer(Parcel parcel, long nativeContext) {
        // Used only by CREATOR. The parcel is handed to the superclass, which restores saved state
        // into the newly allocated context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Takes over the result of the given recognizer.
     *
     * @param rivalRecognizer rivalRecognizer instance whose result shall be used instead of this one
     * @throws java.lang.IllegalArgumentException if the given entity is not a {@link GermanyDlBackRecognizer}
     */
    @Override
    public void consumeResultFrom(@NonNull Entity rivalRecognizer) {
        // Consuming from itself returns early because this recognizer already owns that result.
        if (this == rivalRecognizer) {
            return;
        }
        // Only another GermanyDlBackRecognizer is accepted, because its result context is the only
        // kind handed to nativeConsumeResult here.
        if (!(rivalRecognizer instanceof GermanyDlBackRecognizer)) {
            throw new IllegalArgumentException(StringDecoder.decode(58973));
        }
        // Passes the rival's result context, not its recognizer context, so only the recognized
        // data is taken over and this recognizer's settings stay as they are.
        nativeConsumeResult(getNativeContext(), rivalRecognizer.getResult().getNativeContext());
    }
}
