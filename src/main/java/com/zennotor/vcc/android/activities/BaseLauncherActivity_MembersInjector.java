/*
 * Fills four fields of a BaseLauncherActivity from providers supplied at construction. The
 * providers are stored untouched until injectMembers resolves each one and writes it through a
 * public static setter.
 */
package com.zennotor.vcc.android.activities;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.logging.ILoggingManager;

public final class BaseLauncherActivity_MembersInjector implements MembersInjector<BaseLauncherActivity> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  public final Provider<ILoggingManager> loggingManagerProvider;

  public final Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider;

  /**
   * Only keeps the providers; no get() call or null check happens until injectMembers runs.
   */
  public BaseLauncherActivity_MembersInjector(Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<ILoggingManager> loggingManagerProvider,
      Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.uncaughtExceptionHandlerProvider = uncaughtExceptionHandlerProvider;
  }

  public static MembersInjector<BaseLauncherActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<ILoggingManager> loggingManagerProvider,
      Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider) {
    return new BaseLauncherActivity_MembersInjector(interactionObjectProvider, clientSystemInfoProvider, loggingManagerProvider, uncaughtExceptionHandlerProvider);
  }

  /**
   * Plain field write with no validation; public and static, so it can set this one field without
   * building an injector.
   */
  public static void injectClientSystemInfoProvider(BaseLauncherActivity instance,
      IClientSystemInfoProvider clientSystemInfoProvider) {
    instance.clientSystemInfoProvider = clientSystemInfoProvider;
  }

  public static void injectInteractionObject(BaseLauncherActivity instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectLoggingManager(BaseLauncherActivity instance, ILoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }

  public static void injectUncaughtExceptionHandler(BaseLauncherActivity instance,
      LivebankUncaughtExceptionHandler uncaughtExceptionHandler) {
    instance.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  /**
   * Resolves and assigns in a fixed order: interaction object, system info provider, logging
   * manager, then uncaught exception handler. Because each get() runs just before its assignment,
   * a failing provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(BaseLauncherActivity instance) {
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectClientSystemInfoProvider(instance, clientSystemInfoProvider.get());
    injectLoggingManager(instance, loggingManagerProvider.get());
    // The uncaught exception handler is only stored on the activity here; nothing in this injector
    // installs it.
    injectUncaughtExceptionHandler(instance, uncaughtExceptionHandlerProvider.get());
  }
}
