package com.microblink.entities.recognizers.classifier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

public interface ClassifierCallbackOptions {

    @NonNull
    String CLASS_NAME = null;
    /**
     * Interface fields are implicitly static, so this runs initialize() once, when the interface
     * is initialized and before anything reads this field.
     */
    boolean initialized = initialize();

    // Registers this interface with the string decoder when the interface is initialized.
    static boolean initialize() {
        StringDecoder.register(ClassifierCallbackOptions.class, 159);
        return true;
    }

    /**
     * Enables providing a callback which receives classification results for some object.
     *
     * @param classifierCallback the callback to be used for classification processing
     */
    void setClassifierCallback(@Nullable ClassifierCallback classifierCallback);
}
