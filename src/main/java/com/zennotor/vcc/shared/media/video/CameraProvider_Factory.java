/*
 * Factory that shares one INSTANCE and builds a new CameraProvider on every get, because the
 * constructor has no dependencies.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.dagger.internal.Factory;

public final class CameraProvider_Factory implements Factory<CameraProvider> {
  public static final CameraProvider_Factory INSTANCE = new CameraProvider_Factory();

  public static CameraProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public CameraProvider get() {
    return new CameraProvider();
  }
}
