package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;
import java.util.List;

/**
 * Joins received chunks into whole media samples.
 */
public interface IDechunkController {
    List<MediaSample> PickAllReadyMediaSamples();

    void ProcessChunk(TransportVideoFrame part, int seqNo, long ticksSinceZeroHour);

    void releaseMergedSamples();
}
