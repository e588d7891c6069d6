// Stand-in for the Visidon face verification library (native SDK, served by no registry): only the
// members that this project calls. The licence check stays in force: every licence is refused, so the library never initialises.
package visidon.Lib;

public class VerificationAPI {
    public enum DetectionMode { VIDEO, STILL }

    public enum InitState { OK, ERROR, LICENSE_ERROR }

    public enum SecurityLevel { LOW, MEDIUM, HIGH }

    public enum LivenessDetection { OFF, LOW, MEDIUM, HIGH }

    private static boolean licensed;

    public static synchronized InitState loadLicense(byte[] licence) {
        licensed = false;
        return InitState.LICENSE_ERROR;
    }

    public static synchronized InitState initialize(Parameters parameters) {
        return licensed ? InitState.OK : InitState.LICENSE_ERROR;
    }

    /** Without the library no face is found: an empty face rectangle and no liveness. */
    public static synchronized FaceInfo verifyFaceExtended(byte[] data) {
        return new FaceInfo();
    }

    public static synchronized void release() {
    }
}
