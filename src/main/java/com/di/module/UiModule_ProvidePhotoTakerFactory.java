/*
 * Supplies a PhotoTaker that UiModule builds from a Context. There are two ways in. get() pulls a
 * Context from contextProvider on every call. The static proxy is for callers that already hold a
 * Context. Both paths pass the module's result through checkNotNull, so a null PhotoTaker causes
 * an exception here instead of being returned.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvidePhotoTakerFactory
  implements Factory<PhotoTaker>
{
  public final Provider<Context> contextProvider;
  public final UiModule module;
  
  public UiModule_ProvidePhotoTakerFactory(UiModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static UiModule_ProvidePhotoTakerFactory create(UiModule module, Provider<Context> provider)
  {
    return new UiModule_ProvidePhotoTakerFactory(module, provider);
  }
  
  public static PhotoTaker proxyProvidePhotoTaker(UiModule module, Context context)
  {
    // This does the same null check as get(), but the caller passes the Context in, so no provider
    // is consulted.
    return Preconditions.checkNotNull(module.providePhotoTaker(context), StringDecoder.decode(5954));
  }
  
  @Override
  public PhotoTaker get()
  {
    return Preconditions.checkNotNull(this.module.providePhotoTaker(this.contextProvider.get()), StringDecoder.decode(5955));
  }
}
