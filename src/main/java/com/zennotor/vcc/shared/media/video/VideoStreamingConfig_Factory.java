/*
 * Dependency-injection factory that builds a VideoStreamingConfig from a provider of the VP8
 * configuration source.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;

public final class VideoStreamingConfig_Factory implements Factory<VideoStreamingConfig> {
  public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  public VideoStreamingConfig_Factory(Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider) {
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
  }

  /**
   * Asks the provider for its current dependency and creates a new config on every call; this
   * method itself does no caching.
   */
  @Override
  public VideoStreamingConfig get() {
    return new VideoStreamingConfig(vp8ConfigurationProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider in a new factory.
   */
  public static VideoStreamingConfig_Factory create(Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider) {
    return new VideoStreamingConfig_Factory(vp8ConfigurationProvider);
  }
}
