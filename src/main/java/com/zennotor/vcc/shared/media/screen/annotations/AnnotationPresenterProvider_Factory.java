/*
 * Supplies AnnotationPresenterProvider instances. The stateless INSTANCE factory is shared, while
 * get builds a new provider on each call.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.ailleron.dagger.internal.Factory;

public final class AnnotationPresenterProvider_Factory implements Factory<AnnotationPresenterProvider> {
  public static final AnnotationPresenterProvider_Factory INSTANCE = new AnnotationPresenterProvider_Factory();

  public static AnnotationPresenterProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public AnnotationPresenterProvider get() {
    return new AnnotationPresenterProvider();
  }
}
