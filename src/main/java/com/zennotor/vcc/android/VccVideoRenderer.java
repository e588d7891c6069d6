/*
 * Draws video frames onto a single GlYuvSurfaceView and resizes or hides it on request.
 * setRemoteSurface must come first: it stores the surface, its layout params and a Handler on the
 * surface's main looper, and until then every other method returns without doing anything. Frames
 * and clears go straight to the surface on the caller's thread, while visibility and size changes
 * are posted to the main thread. Size requests are stored in four fields that one shared Runnable
 * reads when it runs.
 */
package com.zennotor.vcc.android;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView;

import ObfuscatedStrings.StringDecoder;

@Singleton
public class VccVideoRenderer implements OpenGlSurfaceRenderer {

	public GlYuvSurfaceView currentSurface;
	@Nullable
	public ViewGroup.LayoutParams currentSurfaceLayoutParams;
	public Handler contextHandler;

	/**
	 * Last requested size and margins. If a second request arrives before the first posted run
	 * executes, both runs apply the latest values.
	 */
	public int renderViewDimensionsWidthPx = 0;
	public int renderViewDimensionsHeightPx = 0;
	public int renderViewDimensionsMarginLeftPx = 0;
	public int renderViewDimensionsMarginRightPx = 0;

	public Runnable renderViewDimensionsRunnable = new Runnable() {
		@Override
		public void run() {
			// The surface may be cleared by setRemoteSurface(null) between posting and running, so
			// both fields are checked again here.
			if (currentSurface == null || currentSurfaceLayoutParams == null) return;
			currentSurface.invalidate();

			currentSurfaceLayoutParams.width = renderViewDimensionsWidthPx;
			currentSurfaceLayoutParams.height = renderViewDimensionsHeightPx;

			// Margins are applied only when the params are RelativeLayout params; any other layout
			// gets only the width and height.
			if (currentSurfaceLayoutParams instanceof RelativeLayout.LayoutParams) {
				((RelativeLayout.LayoutParams)currentSurfaceLayoutParams).leftMargin = renderViewDimensionsMarginLeftPx;
				((RelativeLayout.LayoutParams)currentSurfaceLayoutParams).rightMargin = renderViewDimensionsMarginRightPx;
			}

			// Setting the params back on the view makes it lay out again; changing their fields
			// alone would not.
			currentSurface.setLayoutParams(currentSurfaceLayoutParams);
		}
	};

	@Inject
	public VccVideoRenderer() {

	}

	@Override
	public void clearFrame() {
		if(currentSurface == null) return;

		currentSurface.clearFrame();
	}

	@Override
	public void renderFrame(final byte[] frameData, final int frameWidth, final int frameHeight) {
		if(currentSurface == null) return;

		currentSurface.renderFrame(frameData, frameWidth, frameHeight);
	}

	@Override
	public void setRenderViewDimensions(final int width, final int height) {
		// The two-argument form sets both margins to zero.
		setRenderViewDimensions(width, height, 0, 0);
	}

	@Override
	public void setVisibility(final boolean isVisible) {
		if(currentSurface == null) return;

		// execute in UI Thread
		currentSurface.post(new Runnable() {
			@Override
			public void run() {
				// Checked again because the surface may have been cleared before this posted task
				// runs.
				if (currentSurface == null) return;
				currentSurface.setVisibility(isVisible ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	public void setRemoteSurface(final GlYuvSurfaceView surface, final String surfaceName) {
		// Only one surface name is accepted; any other name, including null, throws before any
		// state changes.
		if(! StringDecoder.decode(9139).equals(surfaceName)) {
			throw new IllegalArgumentException(StringDecoder.decode(9140) + surfaceName);
		}

		currentSurface = surface;
		// A null surface clears all three fields, which makes the other methods no-ops again.
		currentSurfaceLayoutParams = (currentSurface == null) ? null : surface.getLayoutParams();
		contextHandler = (currentSurface != null) ? new Handler(currentSurface.getContext().getMainLooper()) : null;
	}

	@Override
	public void setRenderViewDimensions(final int widthPx, final int heightPx,
										final int marginLeftPx, final int marginRightPx) {
		if(currentSurface == null) return;

		renderViewDimensionsWidthPx = widthPx;
		renderViewDimensionsHeightPx = heightPx;
		renderViewDimensionsMarginLeftPx = marginLeftPx;
		renderViewDimensionsMarginRightPx = marginRightPx;

		// contextHandler is non-null here because it is set together with a non-null
		// currentSurface.
		contextHandler.post(renderViewDimensionsRunnable);
	}
}
