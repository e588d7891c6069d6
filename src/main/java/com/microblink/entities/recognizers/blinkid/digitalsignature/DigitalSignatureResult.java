package com.microblink.entities.recognizers.blinkid.digitalsignature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

/**
 * Digital signature result of a particular recognition.
 * Use only if you enabled {@link DigitalSignatureOptions} signing result.
 */
public interface DigitalSignatureResult {
    /**
     * Declared constant whose value stays null, because no initializer in this interface assigns
     * it.
     */
    @NonNull
    String CLASS_NAME = null;
    /**
     * Interface field initializers run when the interface is initialized, so this forces the
     * StringDecoder registration to happen first.
     */
    boolean initialized = initialize();

    /**
     * Always returns true so that it can serve as the initializer of a constant field.
     */
    static boolean initialize() {
        StringDecoder.register(DigitalSignatureResult.class, 1992);
        return true;
    }

    /**
     * The digital signature computed from the binary contents of the {@link com.microblink.entities.recognizers.Recognizer}
     * object.
     *
     * @return digital signature of the {@link com.microblink.entities.recognizers.Recognizer} binary
     * contents, or null if there is none.
     */
    @Nullable
    byte[] getDigitalSignature();

    /**
     * The version of the digital signature.
     *
     * @return a value representing the version of the signature.
     */
    long getDigitalSignatureVersion();
}
