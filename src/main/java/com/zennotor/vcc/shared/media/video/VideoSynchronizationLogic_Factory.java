/*
 * Injection factory for the synchronization logic. It has no dependencies, so one INSTANCE is
 * shared, while get() builds a new object on each call.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.dagger.internal.Factory;

public final class VideoSynchronizationLogic_Factory implements Factory<VideoSynchronizationLogic> {
  public static final VideoSynchronizationLogic_Factory INSTANCE = new VideoSynchronizationLogic_Factory();

  public static VideoSynchronizationLogic_Factory create() {
    return INSTANCE;
  }

  @Override
  public VideoSynchronizationLogic get() {
    return new VideoSynchronizationLogic();
  }
}
