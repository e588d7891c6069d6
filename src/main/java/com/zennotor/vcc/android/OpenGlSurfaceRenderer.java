package com.zennotor.vcc.android;

import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView;

/**
 * Renders the consultant's decoded video frames (YUV) on an OpenGL surface.
 */
public interface OpenGlSurfaceRenderer extends RemoteVideoSurfaceRenderer<GlYuvSurfaceView> {

    void clearFrame();

    void renderFrame(byte[] frameData, int frameWidth, int frameHeight);

    void setVisibility(boolean isVisible);
}
