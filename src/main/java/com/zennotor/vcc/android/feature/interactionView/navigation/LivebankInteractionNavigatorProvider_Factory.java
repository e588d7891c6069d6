/*
 * Supplies LivebankInteractionNavigatorProvider objects through one shared, stateless factory
 * instance. Each get call builds a new provider that takes no arguments.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation;

import com.ailleron.dagger.internal.Factory;

public final class LivebankInteractionNavigatorProvider_Factory implements Factory<LivebankInteractionNavigatorProvider> {
  /**
   * All callers share this one instance, because the factory keeps no state.
   */
  public static final LivebankInteractionNavigatorProvider_Factory INSTANCE = new LivebankInteractionNavigatorProvider_Factory();

  public static LivebankInteractionNavigatorProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankInteractionNavigatorProvider get() {
    return new LivebankInteractionNavigatorProvider();
  }
}
