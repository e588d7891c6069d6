/*
 * Builds AnnotationStreamHandler instances from an injected provider of the presenter provider.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class AnnotationStreamHandler_Factory implements Factory<AnnotationStreamHandler> {
  public final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  public AnnotationStreamHandler_Factory(
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider) {
    this.annotationPresenterProvider = annotationPresenterProvider;
  }

  public static AnnotationStreamHandler_Factory create(
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider) {
    return new AnnotationStreamHandler_Factory(annotationPresenterProvider);
  }

  @Override
  public AnnotationStreamHandler get() {
    // The dependency is looked up on each get call, not once in the constructor.
    return new AnnotationStreamHandler(annotationPresenterProvider.get());
  }
}
