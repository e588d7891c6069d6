/*
 * Fills six media fields of an existing VccMediaProvider from six Provider objects handed in at
 * construction. injectMembers pulls one value from each provider and passes it to a matching
 * static setter, which writes that field straight onto the instance. The static setters can also
 * be called alone to set a single field without a provider. The injector keeps no other state, so
 * one instance can fill any number of VccMediaProvider objects.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;

/**
 * Writes directly to fields of VccMediaProvider, so those fields need at least package access and
 * this class must stay in the same package.
 */
public final class VccMediaProvider_MembersInjector implements MembersInjector<VccMediaProvider> {
  /**
   * Each field holds a Provider rather than a resolved value; get() is called again on every
   * injectMembers call, so whether targets share one player depends on how the provider is bound.
   */
  public final Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider;

  public final Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider;

  public final Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider;

  public final Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider;

  public final Provider<IAudioStreamer> injectAudioStreamerProvider;

  public final Provider<IVideoStreamer> injectVideoStreamerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs. Host and guest arguments share the types IAudioPlayer and IVideoPlayer, so swapping them
   * compiles silently and wires the wrong player.
   */
  public VccMediaProvider_MembersInjector(
      Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider,
      Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider,
      Provider<IAudioStreamer> injectAudioStreamerProvider,
      Provider<IVideoStreamer> injectVideoStreamerProvider) {
    this.injectAudioAgentHostPlayerProvider = injectAudioAgentHostPlayerProvider;
    this.injectAudioAgentGuestPlayerProvider = injectAudioAgentGuestPlayerProvider;
    this.injectVideoAgentHostPlayerProvider = injectVideoAgentHostPlayerProvider;
    this.injectVideoAgentGuestPlayerProvider = injectVideoAgentGuestPlayerProvider;
    this.injectAudioStreamerProvider = injectAudioStreamerProvider;
    this.injectVideoStreamerProvider = injectVideoStreamerProvider;
  }

  /**
   * Static entry point that forwards its arguments in the same order to the constructor; the same
   * host and guest ordering care applies here.
   */
  public static MembersInjector<VccMediaProvider> create(
      Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider,
      Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider,
      Provider<IAudioStreamer> injectAudioStreamerProvider,
      Provider<IVideoStreamer> injectVideoStreamerProvider) {
    return new VccMediaProvider_MembersInjector(injectAudioAgentHostPlayerProvider, injectAudioAgentGuestPlayerProvider, injectVideoAgentHostPlayerProvider, injectVideoAgentGuestPlayerProvider, injectAudioStreamerProvider, injectVideoStreamerProvider);
  }

  /**
   * Resolves and assigns one provider at a time in a fixed order. If a provider's get() throws,
   * the fields set before it keep their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(VccMediaProvider instance) {
    injectInjectAudioAgentHostPlayer(instance, injectAudioAgentHostPlayerProvider.get());
    injectInjectAudioAgentGuestPlayer(instance, injectAudioAgentGuestPlayerProvider.get());
    injectInjectVideoAgentHostPlayer(instance, injectVideoAgentHostPlayerProvider.get());
    injectInjectVideoAgentGuestPlayer(instance, injectVideoAgentGuestPlayerProvider.get());
    injectInjectAudioStreamer(instance, injectAudioStreamerProvider.get());
    injectInjectVideoStreamer(instance, injectVideoStreamerProvider.get());
  }

  /**
   * Assigns the value as given with no null check, so passing null clears the field.
   */
  public static void injectInjectAudioAgentHostPlayer(VccMediaProvider instance,
      IAudioPlayer injectAudioAgentHostPlayer) {
    instance.injectAudioAgentHostPlayer = injectAudioAgentHostPlayer;
  }

  public static void injectInjectAudioAgentGuestPlayer(VccMediaProvider instance,
      IAudioPlayer injectAudioAgentGuestPlayer) {
    instance.injectAudioAgentGuestPlayer = injectAudioAgentGuestPlayer;
  }

  public static void injectInjectVideoAgentHostPlayer(VccMediaProvider instance,
      IVideoPlayer injectVideoAgentHostPlayer) {
    instance.injectVideoAgentHostPlayer = injectVideoAgentHostPlayer;
  }

  public static void injectInjectVideoAgentGuestPlayer(VccMediaProvider instance,
      IVideoPlayer injectVideoAgentGuestPlayer) {
    instance.injectVideoAgentGuestPlayer = injectVideoAgentGuestPlayer;
  }

  /**
   * Same direct assignment as the player setters, for the audio streamer field.
   */
  public static void injectInjectAudioStreamer(VccMediaProvider instance, IAudioStreamer injectAudioStreamer) {
    instance.injectAudioStreamer = injectAudioStreamer;
  }

  /**
   * Last field that injectMembers sets, again with a plain assignment.
   */
  public static void injectInjectVideoStreamer(VccMediaProvider instance, IVideoStreamer injectVideoStreamer) {
    instance.injectVideoStreamer = injectVideoStreamer;
  }
}
