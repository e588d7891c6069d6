/*
 * Builds the technical verification component for Dagger from six inputs: a device model
 * identifier string, connection information, a WebRTC controller, application configuration,
 * interaction configuration and the Android Resources object. The factory keeps the providers and
 * resolves all six on each get(). It hands them to the component's constructor in the same order
 * as its own parameters.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification;

import android.content.res.Resources;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankTechnicalVerificationComponent_Factory
    implements Factory<LivebankTechnicalVerificationComponent> {
  /**
   * This is the only plain String dependency here. Its first position in the constructor, create
   * and get() is all that routes it to the component's device model parameter.
   */
  public final Provider<String> deviceModelIdProvider;

  public final Provider<ConnectionInfo> connectionInfoProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Resources is requested from its provider on every get(), not when the factory is made.
   */
  public final Provider<Resources> androidResourcesProvider;

  public LivebankTechnicalVerificationComponent_Factory(Provider<String> deviceModelIdProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Resources> androidResourcesProvider) {
    this.deviceModelIdProvider = deviceModelIdProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.androidResourcesProvider = androidResourcesProvider;
  }

  /**
   * Static shorthand for the constructor with an identical parameter list and order.
   */
  public static LivebankTechnicalVerificationComponent_Factory create(
      Provider<String> deviceModelIdProvider, Provider<ConnectionInfo> connectionInfoProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Resources> androidResourcesProvider) {
    return new LivebankTechnicalVerificationComponent_Factory(deviceModelIdProvider, connectionInfoProvider, webRtcControllerProvider, applicationConfigurationProvider, interactionConfigProvider, androidResourcesProvider);
  }

  @Override
  public LivebankTechnicalVerificationComponent get() {
    // Providers are resolved left to right, so the device model id is fetched first and Resources
    // last. An exception from any provider stops construction, so no component is returned.
    return new LivebankTechnicalVerificationComponent(deviceModelIdProvider.get(), connectionInfoProvider.get(), webRtcControllerProvider.get(), applicationConfigurationProvider.get(), interactionConfigProvider.get(), androidResourcesProvider.get());
  }
}
