package com.qualevik.sdk.face.module;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.qualevik.sdk.face.YUV;

/**
 * Enrolment of a face template and verification against it.
 */
public interface FaceRecognitionModule {
    Bundle enroll(Bitmap bitmap);

    Bundle enroll(YUV image);

    Bundle verify(Bitmap bitmap);

    Bundle verify(YUV image);

    boolean hasTemplate();

    void removeTemplate();

    boolean isEngineLoaded();
}
