// Stand-in for the Daon face engine (native SDK, served by no registry): only the members that this
// project calls. A face template: the engine's feature vector, here the bytes the engine made.
package com.qualevik.face.authentication;

import java.util.Arrays;

public class DaonFaceV3Template {
    private byte[] data;

    public DaonFaceV3Template() {
    }

    public boolean isEmpty() {
        return data == null || data.length == 0;
    }

    public byte[] serialize() {
        return data == null ? new byte[0] : data.clone();
    }

    public void deserialize(byte[] data) throws DaonFaceV3Exception {
        if (data == null) {
            throw new DaonFaceV3Exception(2, "no template");
        }
        this.data = data.clone();
    }

    /** Distance between two templates: 0 for equal templates, 1 for templates that share nothing. */
    public static float match(DaonFaceV3Template a, DaonFaceV3Template b) throws DaonFaceV3Exception {
        if (a.isEmpty() || b.isEmpty()) {
            throw new DaonFaceV3Exception(2, "empty template");
        }
        return Arrays.equals(a.data, b.data) ? 0f : 1f;
    }

    public void close() {
        data = null;
    }
}
