/*
 * Dagger-style factory that builds CameraAppManager instances, pulling the camera provider from
 * the wrapped Provider at the moment get() is called.
 */
package com.zennotor.vcc.android.activities.opengl;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

public final class CameraAppManager_Factory implements Factory<CameraAppManager> {
    public final Provider<ICameraProvider> cameraProvider;

    public CameraAppManager_Factory(Provider<ICameraProvider> cameraProvider) {
        this.cameraProvider = cameraProvider;
    }

    @Override
    public CameraAppManager get() {
        // A new CameraAppManager is created on every call; nothing is cached here.
        return new CameraAppManager(this.cameraProvider.get());
    }

    public static CameraAppManager_Factory create(Provider<ICameraProvider> provider) {
        return new CameraAppManager_Factory(provider);
    }
}
