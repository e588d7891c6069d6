/*
 * A factory in the Dagger style for CurrentSessionRestMessageInspector. It holds one Provider for
 * each constructor argument. Each call to get() asks all three providers for a value at that
 * moment and builds a new inspector from them, and get() itself caches nothing. The static create
 * method only wraps the constructor, so generated wiring can get a factory without calling new.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class CurrentSessionRestMessageInspector_Factory implements Factory<CurrentSessionRestMessageInspector>
{
   public final Provider<ISessionObject> sessionObjectProvider;
   public final Provider<IInteractionObject> interactionObjectProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;

   public CurrentSessionRestMessageInspector_Factory(final Provider<ISessionObject> sessionObjectProvider, final Provider<IInteractionObject> interactionObjectProvider, final Provider<InteractionConfig> interactionConfigProvider)
   {
      this.sessionObjectProvider = sessionObjectProvider;
      this.interactionObjectProvider = interactionObjectProvider;
      this.interactionConfigProvider = interactionConfigProvider;
   }

   public static CurrentSessionRestMessageInspector_Factory create(Provider<ISessionObject> sessionObjectProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<InteractionConfig> interactionConfigProvider) {
      return new CurrentSessionRestMessageInspector_Factory(sessionObjectProvider, interactionObjectProvider, interactionConfigProvider);
   }

   @Override
   public CurrentSessionRestMessageInspector get()
   {
      // Provider.get() is called on every invocation, so each inspector receives whatever the
      // providers return at that time.
      return new CurrentSessionRestMessageInspector(this.sessionObjectProvider.get(), this.interactionObjectProvider.get(), this.interactionConfigProvider.get());
   }
}
