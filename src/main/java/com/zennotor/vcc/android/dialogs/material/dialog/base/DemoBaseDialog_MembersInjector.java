package com.zennotor.vcc.android.dialogs.material.dialog.base;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;

/**
 * Sets the theme and dialogs manager fields of an existing DemoBaseDialog from providers. It does
 * not create the dialog.
 */
public final class DemoBaseDialog_MembersInjector implements MembersInjector<DemoBaseDialog> {
  public final Provider<DialogTheme> defaultThemeProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  public DemoBaseDialog_MembersInjector(Provider<DialogTheme> defaultThemeProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    this.defaultThemeProvider = defaultThemeProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
  }

  public static MembersInjector<DemoBaseDialog> create(Provider<DialogTheme> defaultThemeProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    return new DemoBaseDialog_MembersInjector(defaultThemeProvider, dialogsManagerProvider);
  }

  @Override
  public void injectMembers(DemoBaseDialog instance) {
    // Each provider is queried once per call, the theme first and then the dialogs manager.
    injectDefaultTheme(instance, defaultThemeProvider.get());
    injectDialogsManager(instance, dialogsManagerProvider.get());
  }

  /**
   * The static setters let a caller assign one field directly, without going through a provider.
   */
  public static void injectDefaultTheme(DemoBaseDialog instance, DialogTheme defaultTheme) {
    instance.defaultTheme = defaultTheme;
  }

  public static void injectDialogsManager(DemoBaseDialog instance, DialogsManager dialogsManager) {
    instance.dialogsManager = dialogsManager;
  }
}
