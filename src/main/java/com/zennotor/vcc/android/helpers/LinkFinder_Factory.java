/*
 * Injection factory for LinkFinder with no dependencies; create returns one shared factory, and
 * each get call builds a new LinkFinder.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;

public final class LinkFinder_Factory implements Factory<LinkFinder> {
  public static final LinkFinder_Factory INSTANCE = new LinkFinder_Factory();

  @Override
  public LinkFinder get() {
    return new LinkFinder();
  }

  public static LinkFinder_Factory create() {
    return INSTANCE;
  }
}
