/*
 * Assembles a LivebankPresentationController from four injected Providers: a stream of
 * PresentationEvent, an annotation presenter provider, the media availability component and the
 * media services controller. The constructor only stores the Providers; get() queries them in that
 * order. create() is a static shortcut to the same constructor.
 */
package com.zennotor.vcc.android.interaction.presentation;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

public final class LivebankPresentationController_Factory implements Factory<LivebankPresentationController> {
  /**
   * This Provider supplies the event stream as a whole, not single events, so the Observable
   * instance is fetched from it once per get() call.
   */
  public final Provider<Observable<PresentationEvent>> presentationEventStreamProvider;

  public final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  public final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  public final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public LivebankPresentationController_Factory(
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider) {
    this.presentationEventStreamProvider = presentationEventStreamProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
  }

  @Override
  public LivebankPresentationController get() {
    // Returns a new controller on each call and asks all four Providers for a value here. If any
    // Provider throws, the exception leaves get() before the controller exists.
    return new LivebankPresentationController(presentationEventStreamProvider.get(), annotationPresenterProvider.get(), mediaAvailabilityComponentProvider.get(), vccMediaServicesControllerProvider.get());
  }

  /**
   * Takes the same four Providers in the same order as the constructor and returns a fresh
   * factory, so two create() calls give two separate factories.
   */
  public static LivebankPresentationController_Factory create(
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider) {
    return new LivebankPresentationController_Factory(presentationEventStreamProvider, annotationPresenterProvider, mediaAvailabilityComponentProvider, vccMediaServicesControllerProvider);
  }
}
