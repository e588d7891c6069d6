/*
 * Supplies LivebankInteractionTypeProvider instances through the Dagger Factory contract, with no
 * dependencies.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype;

import com.ailleron.dagger.internal.Factory;

public final class LivebankInteractionTypeProvider_Factory implements Factory<LivebankInteractionTypeProvider> {
  /**
   * The factory holds no state, so one object serves every caller, but get() still builds a new
   * provider each time.
   */
  public static final LivebankInteractionTypeProvider_Factory INSTANCE = new LivebankInteractionTypeProvider_Factory();

  @Override
  public LivebankInteractionTypeProvider get() {
    return new LivebankInteractionTypeProvider();
  }

  public static LivebankInteractionTypeProvider_Factory create() {
    return INSTANCE;
  }
}
