/*
 * Contract for a component that supplies the preview SurfaceView and reports surface lifecycle as
 * holder-and-action pairs: CREATE, CHANGE or DESTROY.
 */
package com.zennotor.vcc.shared.media.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.util.Pair;

import com.zennotor.util.Action1;

public interface IVideoPreviewRenderer {

    void registerForPreviewSurfaceChange(Action1<Pair<SurfaceHolder, SurfaceAction>> onSurfaceChange);

    boolean isPreviewSurfaceAvailable();

    SurfaceView getPreviewSurface();

    enum SurfaceAction {
        CREATE,
        CHANGE,
        DESTROY;
    }
}
