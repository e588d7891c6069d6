/*
 * Runs camera frames through an HMD instance and turns its per-frame output into one result bundle
 * that is reused across frames. The constructor creates the HMD only when hasModule finds its
 * class by name, and every analyze call returns early while hmd is null. The callback form of
 * analyze starts the HMD on the first frame using that frame's size, then passes the frame to the
 * base class's startAnalyzer. lastMode carries the previous frame's mode so that the two flags
 * fire only when a mode is entered. Any Error thrown during processing drops the HMD reference,
 * which disables further processing.
 */
package com.qualevik.sdk.face.module.analyzers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.hmd.HMD;
import com.qualevik.sdk.face.module.Analyzer;

import vfhrx.u;

public class HmdAnalyzer extends Analyzer {

    public int rotation;
    public HMD hmd;
    /**
     * Returned by reference on every call and cleared only when a result with status 3 arrives, so
     * callers otherwise see the previous frame's values.
     */
    public Bundle resultBundle;
    /**
     * Starts at 0, so entering mode 2 or 3 on the very first result counts as a transition.
     */
    public int lastMode;
    public Context context;

    public HmdAnalyzer(Context context, int rotation) {
        resultBundle = new Bundle();
        this.context = context;
        this.rotation = rotation;
        if (hasModule()) {
            hmd = new HMD();
        } else  {
            showModuleNotFoundMessage(context);
        }
    }

    @Override
    public void analyze(YUV yuv, Bundle config, AnalyzerCallback callback) {
        if (hmd == null) {
            return;
        }
        // Start happens lazily because the frame size is only known here; onImageSizeChanged is
        // empty, so a later size change does not restart the HMD.
        if (!hmd.isStarted()) {
            hmd.initialise(context);
            int hmdRotation = rotation;
            // The bundle-returning analyze rotates 180-degree frames itself before processing, so
            // the HMD is told 0 for that case.
            if (rotation == 180) {
                hmdRotation = 0;
            }
            hmd.start(yuv.getWidth(), yuv.getHeight(), hmdRotation, 0);
        }
        startAnalyzer(yuv, config, 1, 0, callback);
    }

    @Override
    public boolean hasModule() {
        try {
            Class.forName(u.a(20557));
            return true;
        } catch (ClassNotFoundException e) {
            String message = e.getLocalizedMessage();
            String errorMsg = u.a(20558) + message;
            Log.e(u.a(20559), errorMsg);
            return false;
        }
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
    }

    @Override
    public void onConfigurationChanged(Bundle args) {
        if (hmd != null && args != null) {
            hmd.setConfig(args);
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (hmd != null) {
            hmd.stop();
            hmd.destroy();
        }
    }

    @Override
    public Bundle analyze(YUV yuv, Bundle config) {
        if (yuv.isEmpty() || hmd == null) {
            return resultBundle;
        }

        byte[] rotatedData;
        if (rotation == 180) {
            YUV rotatedYuv = yuv.rotate180();
            rotatedData = rotatedYuv.getData();
        } else {
            rotatedData = yuv.getData();
        }
        try {
            Bundle results;
            results = hmd.processImage(rotatedData);
            if (results != null) {
                // Results with any other status leave resultBundle untouched.
                if(results.getInt(u.a(20546)) == 3)
                {
                    // Both flags are reset each time, so they are true only on the single frame
                    // where the mode change happens.
                    resultBundle.clear();
                    resultBundle.putBoolean(u.a(20545), false);
                    resultBundle.putBoolean(u.a(20544), false);

                    resultBundle.putInt(u.a(20547), results.getInt(u.a(20548)));
                    int hmdStatus = results.getInt(u.a(20549));

                    // Only statuses 3 through 8 pass through; for example, 5 is reported as 5,
                    // while 2 or 9 are reported as 0.
                    if (hmdStatus > 2 && hmdStatus < 9) {
                        resultBundle.putInt(u.a(20550), hmdStatus);
                    } else {
                        resultBundle.putInt(u.a(20550), 0);
                    }

                    int mode;
                    if (results.getBoolean(u.a(20551)))
                    {
                        mode = results.getInt(u.a(20552));

                        // Example: lastMode 1, mode 2 sets the flag; on the next frame, still mode
                        // 2, lastMode is 2 and the flag stays false.
                        if (mode == 2 && lastMode != 2)
                        {
                            resultBundle.putBoolean(u.a(20544), true);
                        }
                        else if (mode == 3 && lastMode != 3)
                        {
                            resultBundle.putBoolean(u.a(20545), true);
                        }
                    }
                    else {
                        // Mode 1 counts as leaving modes 2 and 3, so a later return to either
                        // fires its flag again.
                        mode = 1;
                    }
                    lastMode = mode;
                }
            }

        } catch (Error error) {
            String message = error.getLocalizedMessage();
            String errorMsg = u.a(20553) + message;
            Log.e(u.a(20554), errorMsg);
            resultBundle.putString(u.a(20555), u.a(20553) + error.getLocalizedMessage());
            // The error text is added without clearing the bundle, and with hmd null, later calls
            // return this same bundle immediately.
            hmd = null;
        }
        return resultBundle;
    }

    @Override
    public String getName() {
        return u.a(20556);
    }
}
