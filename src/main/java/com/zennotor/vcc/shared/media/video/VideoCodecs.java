/*
 * Holds integer constants named for the Jpeg, WMV and VP8 video codecs.
 */
package com.zennotor.vcc.shared.media.video;

import vfhrx.u;

public class VideoCodecs 
{
    public static final int Jpeg = 0;
    public static final int WMV = 0;
    public static final int VP8 = 0;

    static {
        u.a(VideoCodecs.class, 748);
    }
}
