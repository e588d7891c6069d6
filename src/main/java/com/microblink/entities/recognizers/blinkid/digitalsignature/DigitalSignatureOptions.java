package com.microblink.entities.recognizers.blinkid.digitalsignature;

import androidx.annotation.NonNull;

import strings.StringDecoder;

/**
 * A set of options which affect returning of the digital signature.
 * Use only if you wish to obtain digital signature of the result. You can use digital signature
 * to validate that particular scanning result has not been modified.
 */
public interface DigitalSignatureOptions {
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
        StringDecoder.register(DigitalSignatureOptions.class, 1632);
        return true;
    }

    /**
     * Return digital signature of the result.
     *
     * @param signEnabled if true, digital signature will be computed for result, otherwise not.
     */
    void setSignResult(boolean signEnabled);

    /**
     * @return true if result should be digitally signed, else false.
     */
    boolean shouldSignResult();
}
