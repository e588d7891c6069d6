/*
 * Supplies VideoPreviewRenderer objects through one shared factory instance; each get() returns a
 * new renderer that starts with no surface and no subscribers.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.internal.Factory;

public final class VideoPreviewRenderer_Factory implements Factory<VideoPreviewRenderer> {
  public static final VideoPreviewRenderer_Factory INSTANCE = new VideoPreviewRenderer_Factory();
  
  @Override
  public VideoPreviewRenderer get() {
    return new VideoPreviewRenderer();
  }
  
  public static VideoPreviewRenderer_Factory create() {
    return INSTANCE;
  }
}
