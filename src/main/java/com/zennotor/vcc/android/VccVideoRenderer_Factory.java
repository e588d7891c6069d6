/*
 * Supplies VccVideoRenderer objects through one shared factory instance; each get() calls the
 * no-argument constructor and returns a new renderer.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.internal.Factory;

public final class VccVideoRenderer_Factory implements Factory<VccVideoRenderer> {
  public static final VccVideoRenderer_Factory INSTANCE = new VccVideoRenderer_Factory();
  
  @Override
  public VccVideoRenderer get() {
    return new VccVideoRenderer();
  }
  
  public static VccVideoRenderer_Factory create() {
    return INSTANCE;
  }
}
