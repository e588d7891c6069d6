/*
 * Decides whether frames waiting in a queue may be dropped and hands ordinary content to a
 * subclass. A list of zero or one frame comes back unchanged, and so does a list whose head frame
 * is a later chunk of a split message. If any frame is a control or meta-info frame, everything
 * before the first such frame is cut. Otherwise dropContentFrames decides what to keep.
 */
package com.zennotor.vcc.shared.media.adaptation.framedropping;

import com.zennotor.vcc.shared.communication.queueing.IFrameDroppingPolicy;
import com.zennotor.vcc.shared.communication.queueing.IQueuedFrame;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.Iterator;
import java.util.List;

public abstract class MediaFrameDroppingPolicyBase<TContent> implements IFrameDroppingPolicy<TContent> {
    @Override
    public List<IQueuedFrame<TContent>> dropFramesIfNecessary(List<IQueuedFrame<TContent>> currentFrames) {
        if (currentFrames.size() <= 1) {
            //Nothing to discard
            return currentFrames;
        }

        if (currentFrames.get(0).getChunkNo() > 0) {
            //Do not discard anything
            //We are processing a large chunked message and removing anything
            //will put the message in a invalid state
            return currentFrames;
        }

        boolean containControlMessage = false;
        // This first pass only detects a control or meta-info frame; the loop below finds its
        // index.
        for(IQueuedFrame f : currentFrames){
            if(f.getContentType().equals(MediaContent.MediaContentTypes.Control) || f.isMetaInfo()){
                containControlMessage = true;
                break;
            }
        }

        if(containControlMessage) {
            //Remove everything before the first control message
            int trailingControlMessageIndex = 0;
            for (int i = 0; i < currentFrames.size(); i++) {
                IQueuedFrame f = currentFrames.get(i);
                if (f.getContentType().equals(MediaContent.MediaContentTypes.Control) || f.isMetaInfo()){
                    trailingControlMessageIndex = i;
                    break;
                }
            }
            // For [A, B, C(control), D] this returns [C, D]; subList is a view backed by the
            // caller's list, so changes to either show in the other.
            return currentFrames.subList(trailingControlMessageIndex, currentFrames.size());
        }
        else {
            return dropContentFrames(currentFrames);
        }
    }

    /**
     * Called only with at least two frames, a head frame at chunk 0, and no control or meta-info
     * frame.
     */
    public abstract List<IQueuedFrame<TContent>> dropContentFrames(List<IQueuedFrame<TContent>> currentFrames);
}
