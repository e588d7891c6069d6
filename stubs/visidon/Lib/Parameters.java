// Stand-in for the Visidon face verification library (native SDK, served by no registry): only the
// members that this project calls.
package visidon.Lib;

import android.content.Context;

public class Parameters {
    public int imageWidth;
    public int imageHeight;
    public VerificationAPI.DetectionMode detectionMode;
    public VerificationAPI.SecurityLevel securityLevel;
    public VerificationAPI.LivenessDetection livenessDetection;

    public Parameters(Context context) {
    }
}
