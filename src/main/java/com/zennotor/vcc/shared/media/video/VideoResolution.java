/*
 * Immutable width and height pair with an aspect ratio and a text form.
 */
package com.zennotor.vcc.shared.media.video;

import vfhrx.u;

public class VideoResolution {

	public final int width;
	public final int height;

	public VideoResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Uses double division, so a height of 0 gives infinity or NaN rather than an exception;
	 * 1280×720 gives about 1.778.
	 */
	public double getRatio() {
		return ((double) width / (double) height);
	}

	public int getWidth() {
		return width;
	}

	@Override
	public String toString() {
		return new StringBuilder(u.a(55318)).append(width).append(u.a(55319)).append(height).toString();
	}
}
