/*
 * Builds the media availability component for Dagger from four dependency sources: host and guest
 * media availability event streams, a stream of changes to the room's active parties, and a
 * presentation event stream. The constructor stores the providers and nothing else. Each get()
 * call then asks every provider for its current value and passes the four results to the
 * component's constructor.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;

public final class LivebankInteractionMediaAvailabilityComponent_Factory
    implements Factory<LivebankInteractionMediaAvailabilityComponent> {
  /**
   * The host stream provider has exactly the same type as the guest one below, so the compiler
   * cannot catch the two being swapped. Only their argument position tells them apart, here and in
   * get().
   */
  public final Provider<Observable<MediaAvailabilityEvent>>
      incomingMediaAvailabilityAgentHostStreamProvider;

  public final Provider<Observable<MediaAvailabilityEvent>>
      incomingMediaAvailabilityAgentGuestStreamProvider;

  public final Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
      roomActivePartiesCollectionChangedEventStreamProvider;

  public final Provider<Observable<PresentationEvent>> presentationEventStreamProvider;

  /**
   * The providers are stored as given, with no null checks. A null provider fails with a
   * NullPointerException only when get() dereferences it, not when the factory is built.
   */
  public LivebankInteractionMediaAvailabilityComponent_Factory(
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider,
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider) {
    this.incomingMediaAvailabilityAgentHostStreamProvider =
        incomingMediaAvailabilityAgentHostStreamProvider;
    this.incomingMediaAvailabilityAgentGuestStreamProvider =
        incomingMediaAvailabilityAgentGuestStreamProvider;
    this.roomActivePartiesCollectionChangedEventStreamProvider =
        roomActivePartiesCollectionChangedEventStreamProvider;
    this.presentationEventStreamProvider = presentationEventStreamProvider;
  }

  /**
   * Static shorthand for the constructor with the same four-argument order, so the host and guest
   * providers must again be passed in that order.
   */
  public static LivebankInteractionMediaAvailabilityComponent_Factory create(
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider,
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider) {
    return new LivebankInteractionMediaAvailabilityComponent_Factory(incomingMediaAvailabilityAgentHostStreamProvider, incomingMediaAvailabilityAgentGuestStreamProvider, roomActivePartiesCollectionChangedEventStreamProvider, presentationEventStreamProvider);
  }

  @Override
  public LivebankInteractionMediaAvailabilityComponent get() {
    // Arguments follow the component's constructor order: host, guest, parties, presentation. Each
    // call builds a new component and calls get() on every provider, so whether two components
    // share a stream depends on how those providers are bound.
    return new LivebankInteractionMediaAvailabilityComponent(incomingMediaAvailabilityAgentHostStreamProvider.get(), incomingMediaAvailabilityAgentGuestStreamProvider.get(), roomActivePartiesCollectionChangedEventStreamProvider.get(), presentationEventStreamProvider.get());
  }
}
