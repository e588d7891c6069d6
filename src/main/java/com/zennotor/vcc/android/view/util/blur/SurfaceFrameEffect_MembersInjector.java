/*
 * Sets the interactionObject field of a SurfaceFrameEffect from a single provider. The constructor
 * and create only keep the provider, and injectMembers calls its get() once per call. The value
 * goes to the static injectInteractionObject, which callers can also use directly to set the field
 * without a provider.
 */
package com.zennotor.vcc.android.view.util.blur;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class SurfaceFrameEffect_MembersInjector implements MembersInjector<SurfaceFrameEffect> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public SurfaceFrameEffect_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
  }

  public static MembersInjector<SurfaceFrameEffect> create(
      Provider<IInteractionObject> interactionObjectProvider) {
    return new SurfaceFrameEffect_MembersInjector(interactionObjectProvider);    
  }

  @Override
  public void injectMembers(SurfaceFrameEffect instance) {
    injectInteractionObject(instance, interactionObjectProvider.get());    
  }

  public static void injectInteractionObject(SurfaceFrameEffect instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }
}
