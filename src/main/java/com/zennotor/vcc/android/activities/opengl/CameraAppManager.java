/*
 * Holds the injected camera provider and a list of listeners that callers register, and is built
 * through its @Inject constructor.
 */
package com.zennotor.vcc.android.activities.opengl;

import com.ailleron.javax.inject.Inject;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

import java.util.LinkedList;
import java.util.List;

public class CameraAppManager {
    public final ICameraProvider cameraProvider;
    /**
     * A LinkedList with append-only registration; registering the same listener twice keeps both
     * entries in order.
     */
    public List<OnCameraAppListener> onCameraAppListener = new LinkedList();

    @Inject
    public CameraAppManager(ICameraProvider cameraProvider) {
        this.cameraProvider = cameraProvider;
    }

    public void addOnCameraAppListener(OnCameraAppListener listener) {
        this.onCameraAppListener.add(listener);
    }
}
