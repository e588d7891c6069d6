/*
 * Holds the local preview SurfaceView and relays its surface lifecycle to subscribers.
 * setLocalSurface stores the view and registers this object as its holder callback. The platform
 * then calls surfaceCreated, surfaceChanged and surfaceDestroyed, and each of these logs and
 * passes a CREATE, CHANGE or DESTROY action to every subscriber in registration order. A
 * subscriber added later receives only later events, not the current state.
 */
package com.zennotor.vcc.android;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.util.Pair;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ObfuscatedStrings.StringDecoder;

@Singleton
public class VideoPreviewRenderer implements IVideoPreviewSurfaceRenderer, SurfaceHolder.Callback {

    public SurfaceView surfaceView;
    /**
     * This class only adds to the list, so an action registered twice is called twice for every
     * event.
     */
    public List<Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>> subscribers = new ArrayList<Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>>();

    @Inject
    public VideoPreviewRenderer() {
    }

    private void notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction action){
        for(final Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>> subscriber : subscribers){
            // Each event carries the holder of the current surfaceView, not the holder passed to
            // the callback; a null holder once the surface was cleared.
            subscriber.call(new Pair<>(surfaceView == null ? null : surfaceView.getHolder(), action));
        }
    }

    @Nullable
    @Override
    public SurfaceView getLocalSurface() {
        return surfaceView;
    }

    @Override
    public SurfaceView getPreviewSurface() {
        // Returns the same field as getLocalSurface.
        return surfaceView;
    }

    @Override
    public boolean isPreviewSurfaceAvailable() {
        // True once setLocalSurface has stored a view; it says nothing about whether that view's
        // surface has been created yet.
        return surfaceView != null;
    }

    @Override
    public void registerForPreviewSurfaceChange(Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>> surfaceAction) {
        Timber.d(StringDecoder.decode(14193));
        subscribers.add(surfaceAction);
    }

    @Override
    public void setLocalSurface(@NotNull SurfaceView surfaceView) {

        // The field is set before the callback is attached, so events delivered after addCallback
        // already see the new view.
        this.surfaceView = surfaceView;

        Timber.d(StringDecoder.decode(14194));

        if(this.surfaceView != null) {
            // Removing first keeps this object from being attached twice when the same view is set
            // again, which would double every event.
            this.surfaceView.getHolder().removeCallback(this);
            this.surfaceView.getHolder().addCallback(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        Timber.d(StringDecoder.decode(14195));
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.CHANGE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        Timber.d(StringDecoder.decode(14196));
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.CREATE);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        Timber.d(StringDecoder.decode(14197));
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.DESTROY);
    }

}
