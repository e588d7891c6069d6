/*
 * Keeps at most one listener per concrete class, in insertion order. Adding a listener whose class
 * is already present replaces the old one in place, and removal drops the entry of the same class
 * even when it is a different instance.
 */
package com.zennotor.vcc.android;

import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;

import java.util.LinkedList;

public class ListenersLinkedList<E extends BaseEventListener> extends LinkedList<E> implements ListenersList<E>
{
  @Override
  public void addListener(E listener)
  {
    int i = listenerAttachedIndex(listener);
    if (i == -1)
    {
      add(listener);
      return;
    }
    set(i, listener);
  }

  @Override
  public E get(int index)
  {
    return super.get(index);
  }

  // listeners are matched by their class, not by instance
  @Override
  public int listenerAttachedIndex(E listener)
  {
    for (int i = 0; i < size(); i++)
    {
      // Exact class equality: a subclass instance does not match its parent, and a null listener
      // throws here.
      if (get(i).getClass().equals(listener.getClass()))
        return i;
    }
    return -1;
  }

  @Override
  public void performGroupAction()
  {
  }

  @Override
  public void removeListener(E listener)
  {
    int i = listenerAttachedIndex(listener);
    if (i != -1)
      remove(i);
  }

  @Override
  public void removeListeners()
  {
    clear();
  }

  @Override
  public int size()
  {
    return super.size();
  }
}
