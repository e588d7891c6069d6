/*
 * GLSurfaceView renderer that displays the most recently loaded YUV frame. reloadFrame copies new
 * bytes into the shared GlYuvFrame, and onDrawFrame uploads and draws it; both take a
 * CriticalSection on frameLockerSyncObject around the frame work so loading and drawing do not
 * overlap. onSurfaceCreated sets the GL state and builds GlYuvImage before any frame is drawn.
 * Every frame drawn is reported to the injected statistics aggregator.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ObfuscatedStrings.StringDecoder;

public class GlYuvRenderer implements GLSurfaceView.Renderer {
    public final Context context;
    /**
     * clearFrame replaces this with an empty frame, so draws skip until the next reloadFrame call
     * loads data into it.
     */
    public GlYuvFrame frame;
    public GlYuvImage glYuvImage;
    public SyncObject frameLockerSyncObject;
    @Inject
    public IVccStatisticsAggregator vccStatisticsAggregator;

    public GlYuvRenderer(Context context) {
        this.frameLockerSyncObject = new SyncObject(StringDecoder.decode(17102));
        this.frame = new GlYuvFrame();
        this.context = context;
        // Injection runs last; vccStatisticsAggregator stays null until this call returns.
        this.inject();
    }

    /**
     * The lock is held only around the texture upload and draw. An exception there is logged and
     * swallowed, and the rendered-frame notification still fires.
     */
    private void onDrawFrameImpl(boolean clearAfterDraw) {
        CriticalSection section = new CriticalSection(this.frameLockerSyncObject);
        // The view is cleared before every draw.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GlYuvFrame frame = this.frame;
        if (frame != null && frame.isValid()) {
            TraceLog.trace(StringDecoder.decode(17103), new Object[0]);

            try {
                section.lock();
                this.glYuvImage.redrawTexture(this.frame);
            } catch (Exception e) {
                Timber.e(e, StringDecoder.decode(17104));
            } finally {
                section.unlock();
            }

            // Counted for every valid frame, including one whose redraw threw.
            this.vccStatisticsAggregator.notifyVideoFrameRendered();
        }

        // clearFrame passes true so the surface is left blank after this call.
        if (clearAfterDraw) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }

    }

    /**
     * Installs an invalid frame, so later draws skip drawing until reloadFrame supplies new data;
     * that first load also reallocates the buffers, because the new frame's width of -1 never
     * matches. Its glClear calls only reach the surface when run on the GL thread.
     */
    public void clearFrame() {
        Timber.d(StringDecoder.decode(17105));
        this.frame = new GlYuvFrame();
        this.onDrawFrameImpl(true);
    }

    public void inject() {
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    /**
     * Synchronized on the renderer, so two onDrawFrame calls never run at the same time.
     */
    public synchronized void onDrawFrame(GL10 gl) {
        this.onDrawFrameImpl(false);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport matches the surface size, so the full-viewport quad in GlYuvImage fills the
        // whole view.
        GLES20.glViewport(0, 0, width, height);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Source-alpha blending. The clear colour is opaque
        // black.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // A new GlYuvImage is built each time the surface is created, because its program and
        // textures belong to the GL context current at that moment.
        this.glYuvImage = new GlYuvImage(this.context);
    }

    /**
     * Called by the frame producer; an exception while loading, such as data shorter than the
     * three planes, is logged and swallowed, and the frame may be left partly updated.
     */
    public void reloadFrame(byte[] data, int width, int height) {
        CriticalSection section = new CriticalSection(this.frameLockerSyncObject);

        try {
            section.lock();
            this.frame.loadData(data, width, height);
        } catch (Exception e) {
            Timber.e(e, StringDecoder.decode(17106));
        } finally {
            section.unlock();
        }

    }
}
