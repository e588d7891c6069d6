// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.recognition;

/**
 * The licence rights. A licence check stays in force: no licence key is set here, so the stand-in
 * refuses every check.
 */
public final class RightsManager {
    private RightsManager() {
    }

    /** Whether a valid licence is set. */
    public static boolean llIIIlllll() {
        return false;
    }

    /** Whether the licence grants the right. */
    public static boolean llIIlIlIIl(Right right) {
        return false;
    }
}
