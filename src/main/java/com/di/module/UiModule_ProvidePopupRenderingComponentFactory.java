/*
 * Hands out the PopupRenderingComponent that UiModule creates. The module method takes no
 * arguments, so the factory holds only the module and no providers. get() and the static proxy
 * make the same call, and both reject a null result through checkNotNull.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvidePopupRenderingComponentFactory
  implements Factory<PopupRenderingComponent>
{
  public final UiModule module;
  
  public UiModule_ProvidePopupRenderingComponentFactory(UiModule module)
  {
    this.module = module;
  }
  
  public static UiModule_ProvidePopupRenderingComponentFactory create(UiModule module)
  {
    return new UiModule_ProvidePopupRenderingComponentFactory(module);
  }
  
  public static PopupRenderingComponent proxyProvidePopupRenderingComponent(UiModule module)
  {
    return Preconditions.checkNotNull(module.providePopupRenderingComponent(), StringDecoder.decode(54483));
  }
  
  @Override
  public PopupRenderingComponent get()
  {
    // Nothing is cached here, so every get() call asks the module again.
    return Preconditions.checkNotNull(this.module.providePopupRenderingComponent(), StringDecoder.decode(54484));
  }
}
