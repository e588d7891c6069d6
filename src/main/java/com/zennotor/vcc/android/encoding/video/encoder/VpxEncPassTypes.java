/*
 * Only holds public int constants for the encoder pass setting, with a static block that passes
 * this class and a number to u.a.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import vfhrx.u;

/**
 * Class that stores how the encoder should pass the global video state.
 * This encapsulates vpx_codec_enc_cfg (g_pass) enum
 */
public final class VpxEncPassTypes {
    public static final int VPX_RC_ONE_PASS = 0;
    public static final int VPX_RC_FIRST_PASS = 0;
    public static final int VPX_RC_LAST_PASS = 0;

    static {
        u.a(VpxEncPassTypes.class, 528);
    }
}
