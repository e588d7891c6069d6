/*
 * Builds MediaServicesNotifier instances from a media-service provider. A new notifier is created
 * on every get().
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IMediaService;

public final class MediaServicesNotifier_Factory implements Factory<MediaServicesNotifier> {
  public final Provider<IMediaService> mediaServiceProxyProvider;

  public MediaServicesNotifier_Factory(Provider<IMediaService> mediaServiceProxyProvider) {
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
  }

  @Override
  public MediaServicesNotifier get() {
    // Resolves the media service at the moment the notifier is built, not when the factory is
    // created.
    return new MediaServicesNotifier(mediaServiceProxyProvider.get());
  }

  public static MediaServicesNotifier_Factory create(
      Provider<IMediaService> mediaServiceProxyProvider) {
    return new MediaServicesNotifier_Factory(mediaServiceProxyProvider);
  }
}
