// Stand-in for the Daon head-movement-detection engine (native SDK, served by no registry): only the
// members that this project calls. The engine is not here: it reports no head and no movement.
package com.qualevik.sdk.face.hmd;

import android.content.Context;
import android.os.Bundle;

public class HMD {
    private boolean started;

    public void initialise(Context context) {
    }

    public boolean isStarted() {
        return started;
    }

    public void start(int width, int height, int rotation, int format) {
        started = true;
    }

    public void setConfig(Bundle config) {
    }

    public Bundle processImage(byte[] data) {
        return new Bundle();
    }

    public void stop() {
        started = false;
    }

    public void destroy() {
    }
}
