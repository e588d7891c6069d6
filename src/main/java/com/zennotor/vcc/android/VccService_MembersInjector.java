/*
 * Fills the three injected fields of a VccService from providers kept since construction.
 * injectMembers asks each provider for a value in a fixed order (text resources, then cleanup
 * manager, then interaction component) and hands each value to a static setter that writes the
 * field directly. Those fields must therefore stay visible to this package. The static setters can
 * also be called on their own to set a single field.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class VccService_MembersInjector implements MembersInjector<VccService> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;
  
  public final Provider<ICleanupManager> cleanupManagerProvider;
  
  public final Provider<InteractionComponent> interactionComponentProvider;
  
  public VccService_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider, 
      Provider<ICleanupManager> cleanupManagerProvider, 
      Provider<InteractionComponent> interactionComponentProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.interactionComponentProvider = interactionComponentProvider;
  }
  
  /**
   * Each call builds a new injector over the same providers; nothing is cached here.
   */
  public static MembersInjector<VccService> create(
      Provider<ITextResourcesProvider> textResourcesProvider, 
      Provider<ICleanupManager> cleanupManagerProvider, 
      Provider<InteractionComponent> interactionComponentProvider) {
    return new VccService_MembersInjector(textResourcesProvider, cleanupManagerProvider, interactionComponentProvider);
  }
  
  @Override
  public void injectMembers(VccService instance) {
    // Each provider's get() runs once per injected service, so the provider decides whether the
    // service receives a shared object or a new one.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectCleanupManager(instance, cleanupManagerProvider.get());
    injectInteractionComponent(instance, interactionComponentProvider.get());
  }
  
  public static void injectTextResourcesProvider(VccService instance, 
      ITextResourcesProvider textResourcesProvider) {
    // Plain assignment with no null check, so a null from the provider is stored as it is.
    instance.textResourcesProvider = textResourcesProvider;
  }
  
  public static void injectCleanupManager(VccService instance, ICleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }
  
  public static void injectInteractionComponent(VccService instance, 
      InteractionComponent interactionComponent) {
    instance.interactionComponent = interactionComponent;
  }
}
