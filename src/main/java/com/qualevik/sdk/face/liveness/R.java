package com.qualevik.sdk.face.liveness;

import strings.StringDecoder;

public final class R {

    public static final class string {
        public static final int opencv_license = 0;
        public static final int opencv_license_title = 0;

        static {
            StringDecoder.initClass(string.class, 1002);
        }
    }
}
