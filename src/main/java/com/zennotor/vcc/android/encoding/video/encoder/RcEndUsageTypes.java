/*
 * Only holds public int constants, with a static block that passes this class and a number to u.a.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import vfhrx.u;

/**
 * Specify the encoding method to be used
 * This encapsulates vpx_rc_mode (rc_end_usage) enum
 */
public final class RcEndUsageTypes {
    public static final int VPX_Q = 0;
    public static final int VPX_CBR = 0;
    public static final int VPX_VBR = 0;
    public static final int VPX_CQ = 0;

    static {
        u.a(RcEndUsageTypes.class, 1018);
    }
}
