/*
 * Exposes the IScreenImageRenderer that UiModule creates, with no dependencies of its own. get()
 * and the static proxy both call the module's no-argument method and reject a null result, so
 * callers never receive null.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideScreenImageRendererFactory
  implements Factory<IScreenImageRenderer>
{
  public final UiModule module;
  
  public UiModule_ProvideScreenImageRendererFactory(UiModule module)
  {
    this.module = module;
  }
  
  public static UiModule_ProvideScreenImageRendererFactory create(UiModule module)
  {
    return new UiModule_ProvideScreenImageRendererFactory(module);
  }
  
  public static IScreenImageRenderer proxyProvideScreenImageRenderer(UiModule module)
  {
    return Preconditions.checkNotNull(module.provideScreenImageRenderer(), StringDecoder.decode(35840));
  }
  
  @Override
  public IScreenImageRenderer get()
  {
    // The module is asked again on every call, because this class keeps no instance.
    return Preconditions.checkNotNull(this.module.provideScreenImageRenderer(), StringDecoder.decode(35841));
  }
}
