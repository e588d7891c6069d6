package com.veldenia.smma.enrollment;

import android.os.Parcelable;

/**
 * Where a user's enrollment (or its media) is kept: in memory or in a file.
 */
public interface EnrollmentStore extends Parcelable {
    byte[] getBytes();

    void setBytes(byte[] bytes);

    void delete();
}
