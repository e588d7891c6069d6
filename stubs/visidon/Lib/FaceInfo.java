// Stand-in for the Visidon face verification library (native SDK, served by no registry): only the
// members that this project calls.
package visidon.Lib;

import android.graphics.Rect;

public class FaceInfo {
    public Rect faceRect = new Rect();
    public int livenessConfidence;
}
