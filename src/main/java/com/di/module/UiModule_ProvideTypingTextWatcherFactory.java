/*
 * Creates a TypingTextWatcher through UiModule from a ChatComponent and a UserInactivityMonitor.
 * get() resolves both dependencies from their providers at call time, chat component first, and
 * passes them to the module. The static proxy takes both objects directly. Either path rejects a
 * null watcher, so a module method that returns null surfaces as an exception here.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideTypingTextWatcherFactory
  implements Factory<TypingTextWatcher>
{
  /**
   * This provider is read on every get() call, not at construction, so the ChatComponent is
   * resolved only when a watcher is requested.
   */
  public final Provider<ChatComponent> chatComponentProvider;
  public final UiModule module;
  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;
  
  public UiModule_ProvideTypingTextWatcherFactory(UiModule module, Provider<ChatComponent> chatComponentProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider)
  {
    this.module = module;
    this.chatComponentProvider = chatComponentProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
  }
  
  public static UiModule_ProvideTypingTextWatcherFactory create(UiModule module, Provider<ChatComponent> chatComponentProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider)
  {
    return new UiModule_ProvideTypingTextWatcherFactory(module, chatComponentProvider, userInactivityMonitorProvider);
  }
  
  public static TypingTextWatcher proxyProvideTypingTextWatcher(UiModule module, ChatComponent component, UserInactivityMonitor monitor)
  {
    return Preconditions.checkNotNull(module.provideTypingTextWatcher(component, monitor), StringDecoder.decode(64145));
  }
  
  @Override
  public TypingTextWatcher get()
  {
    // Arguments evaluate left to right, so chatComponentProvider.get() runs before
    // userInactivityMonitorProvider.get(). If the first throws, the second is never called.
    return Preconditions.checkNotNull(this.module.provideTypingTextWatcher(this.chatComponentProvider.get(), this.userInactivityMonitorProvider.get()), StringDecoder.decode(64146));
  }
}
