/*
 * Hands out DialogsManager objects; the factory is one shared INSTANCE, and each get() builds a
 * new manager with no dependencies.
 */
package com.zennotor.vcc.android.dialogs;

import com.ailleron.dagger.internal.Factory;

public final class DialogsManager_Factory implements Factory<DialogsManager> {
  public static final DialogsManager_Factory INSTANCE = new DialogsManager_Factory();

  @Override
  public DialogsManager get() {
    return new DialogsManager();
  }

  public static DialogsManager_Factory create() {
    return INSTANCE;
  }
}
