/*
 * Creates LivebankNotificationDisplayingLogic objects from the application configuration,
 * interaction state and interaction type providers. The providers are stored at construction and
 * resolved only when get() runs, which makes the factory cheap to build even before those
 * dependencies are usable. Each get() makes a new logic instance.
 */
package com.zennotor.vcc.android.components.interaction.notificationstate;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankNotificationDisplayingLogic_Factory implements Factory<LivebankNotificationDisplayingLogic> {
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public LivebankNotificationDisplayingLogic_Factory(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
  }

  /**
   * Static entry point equivalent to the constructor. The argument order of configuration, state
   * and type must match the constructor's, and because the three types differ, a mismatch fails to
   * compile.
   */
  public static LivebankNotificationDisplayingLogic_Factory create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    return new LivebankNotificationDisplayingLogic_Factory(applicationConfigurationProvider, interactionStateProvider, interactionTypeProvider);
  }

  @Override
  public LivebankNotificationDisplayingLogic get() {
    // Resolution happens on every call, so three get() calls make nine provider calls and return
    // three logic objects. A provider that throws prevents construction, and the providers after
    // it are not queried.
    return new LivebankNotificationDisplayingLogic(applicationConfigurationProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get());
  }
}
