/*
 * Three named thread choices: publisher thread, main thread and pool thread.
 */
package com.zennotor.vcc.shared.events;

public enum ThreadOption {
  PublisherThread,
  MainThread,
  PoolThread;

  private ThreadOption() {}
}
