package com.zennotor.vcc.shared.communication.queueing;

import java.util.List;

/**
 * Drops queued frames when a channel cannot keep up.
 */
public interface IFrameDroppingPolicy<TContent> {
    List<IQueuedFrame<TContent>> dropFramesIfNecessary(List<IQueuedFrame<TContent>> currentFrames);
}
