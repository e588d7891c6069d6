/*
 * Draws video frames with OpenGL ES 2.0: renderFrame hands bytes to a GlYuvRenderer and then
 * requests a redraw. A device check made once, at construction, decides whether the renderer is
 * attached. When the check returns true, no renderer is set and the view always reports itself as
 * GONE.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

import com.zennotor.vcc.android.helpers.DeviceInfoHelper;

public class GlYuvSurfaceView extends GLSurfaceView {
    public final GlYuvRenderer renderer;
    public final boolean deviceOpenGlNoCompatibility;

    public GlYuvSurfaceView(Context context) {
        this(context, null);
    }

    public GlYuvSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The client version has to be set before setRenderer, because setRenderer starts the GL
        // thread that creates the context.
        setEGLContextClientVersion(2);



        renderer = new GlYuvRenderer(context);
        deviceOpenGlNoCompatibility = DeviceInfoHelper.checkDeviceOpenGlNoCompatibility();
        if(!deviceOpenGlNoCompatibility){
	        setRenderer(renderer);
	        // In this mode a frame is drawn only after requestRender, which renderFrame calls
	        // after each reload.
	        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    public void clearFrame() {
        renderer.clearFrame();
    }


    public void renderFrame(byte[] bytes, int size, int stride) {
        renderer.reloadFrame(bytes, size, stride);
        requestRender();
    }

    public void setVisibility(int aVisibility){
    	if(deviceOpenGlNoCompatibility) return;
    	else super.setVisibility( aVisibility);
    }
    public int getVisibility(){
    	if(deviceOpenGlNoCompatibility) return View.GONE;
    	else return super.getVisibility();
    }
}
