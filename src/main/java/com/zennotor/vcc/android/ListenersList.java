/*
 * Contract for listener collections in which implementations decide how a listener matches one
 * already held, and listenerAttachedIndex returns that position.
 */
package com.zennotor.vcc.android;

import runtime.StringDecoder;

public interface ListenersList<T>
{
  int listenerNotAttachedIndex = 0;
  /**
   * Not a constant, so loadStrings runs during interface initialization; the field only records
   * that it ran.
   */
  boolean stringsLoaded = loadStrings();

  static boolean loadStrings()
  {
    StringDecoder.begin(ListenersList.class, 1308);
    return true;
  }

  public abstract void addListener(T listener);

  public abstract T get(int index);

  public abstract int listenerAttachedIndex(T listener);

  public abstract void performGroupAction();

  public abstract void removeListener(T listener);

  public abstract void removeListeners();

  public abstract int size();
}
