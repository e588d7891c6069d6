/*
 * Fills the interactionComponent field of a TerminateBroadcastReceiver that was built elsewhere.
 * The provider is stored at construction, and injectMembers asks it for a component on each call.
 * It then hands that component to the static injectInteractionComponent, which callers can also
 * use directly with a component they already hold.
 */
package com.zennotor.vcc.android.receivers;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;

public final class TerminateBroadcastReceiver_MembersInjector
    implements MembersInjector<TerminateBroadcastReceiver> {
  public final Provider<InteractionComponent> interactionComponentProvider;

  public TerminateBroadcastReceiver_MembersInjector(
      Provider<InteractionComponent> interactionComponentProvider) {
    this.interactionComponentProvider = interactionComponentProvider;
  }

  public static MembersInjector<TerminateBroadcastReceiver> create(
      Provider<InteractionComponent> interactionComponentProvider) {
    return new TerminateBroadcastReceiver_MembersInjector(interactionComponentProvider);
  }

  @Override
  public void injectMembers(TerminateBroadcastReceiver instance) {
    injectInteractionComponent(instance, interactionComponentProvider.get());
  }

  public static void injectInteractionComponent(TerminateBroadcastReceiver instance,
      InteractionComponent interactionComponent) {
    // Assigns the field directly, so a second injection replaces the earlier component instead of
    // adding to it.
    instance.interactionComponent = interactionComponent;
  }
}
