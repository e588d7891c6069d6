/*
 * Adapts the VP8 configuration provider to IVideoStreamingConfig and reads each value from the
 * provider on every call instead of caching it.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;

@Singleton
public class VideoStreamingConfig implements IVideoStreamingConfig {

	public final IVp8ConfigurationProvider vp8ConfigurationProvider;

	@Inject
	public VideoStreamingConfig(IVp8ConfigurationProvider vp8ConfigurationProvider) {
		this.vp8ConfigurationProvider = vp8ConfigurationProvider;
	}

	/**
	 * Passes on the provider's bit rate in kilobits per second, unchanged.
	 */
	@Override
	public int getBitRate() {
		return vp8ConfigurationProvider.getBitRateKbps();
	}

	@Override
	public int getHeight() {
		return vp8ConfigurationProvider.getHeight();
	}

	@Override
	public int getWidth() {
		return vp8ConfigurationProvider.getWidth();
	}
}
