package com.zennotor.vcc.android;

import android.view.SurfaceView;

import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;

/**
 * The camera preview surface: the one the camera draws to, set by the video screen that shows it.
 */
public interface IVideoPreviewSurfaceRenderer extends IVideoPreviewRenderer, LocalVideoSurfaceRenderer<SurfaceView> {
}
