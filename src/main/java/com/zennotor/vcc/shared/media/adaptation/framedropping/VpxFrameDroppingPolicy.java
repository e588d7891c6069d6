/*
 * Drops content frames by keeping only the tail that starts at the last key frame opening a
 * message at chunk 0. It logs how many frames were removed, and it keeps the whole list when no
 * such key frame exists.
 */
package com.zennotor.vcc.shared.media.adaptation.framedropping;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.shared.communication.queueing.IQueuedFrame;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import obfuscatedstrings.StringDecoder;

public class VpxFrameDroppingPolicy<TContent> extends MediaFrameDroppingPolicyBase<TContent> {
    /**
     * Each key frame at chunk 0 restarts the result, so the last one wins: [K1, P, K2, P, P] gives
     * [K2, P, P]. With no such key frame the result is an empty list.
     */
    private List<IQueuedFrame<TContent>> takeLastToEnd(List<IQueuedFrame<TContent>> currentFrames){
        List<IQueuedFrame<TContent>> result = null;

        for(IQueuedFrame<TContent> frame : currentFrames){
            if(frame.isKeyFrame() && frame.getChunkNo() == 0){
                result = new LinkedList<IQueuedFrame<TContent>>();
                result.add(frame);
                continue;
            }

            if(result != null) {
                result.add(frame);
            }
        }

        if(result == null){
            return Collections.emptyList();
        }

        return result;
    }

    @Override
    public List<IQueuedFrame<TContent>> dropContentFrames(List<IQueuedFrame<TContent>> currentFrames) {
        List<IQueuedFrame<TContent>> truncated = takeLastToEnd(currentFrames);
        // With no key frame to restart from, nothing is dropped and only the list size is logged.
        if(truncated.isEmpty()){
            Timber.d(StringDecoder.decode(3654), currentFrames.size());
            return currentFrames;
        }

        // Logs the dropped count and the original size, e.g. 2 and 5 for the example above.
        Timber.d(StringDecoder.decode(3655), currentFrames.size() - truncated.size(), currentFrames.size());
        return truncated;
    }
}
