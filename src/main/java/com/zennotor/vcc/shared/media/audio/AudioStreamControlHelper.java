/*
 * Sends stream control messages (start, end and state change) over one audio channel. Each message
 * is a frame built by the injected control factory and tagged with the Control content type, which
 * keeps it apart from the Content frames carrying encoded audio. The helper keeps no state beyond
 * its constructor arguments, so messages go out in whatever order callers invoke the send methods.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.transmission.MediaContent;

import vfhrx.u;

public class AudioStreamControlHelper {
    public final IChannel audioChannel;
    public final IAudioStreamControlFactory audioStreamControlFactory;
    public final DataContractSerializer dataContractSerializer;

    public AudioStreamControlHelper(IChannel audioChannel, IAudioStreamControlFactory audioStreamControlFactory, DataContractSerializer dataContractSerializer) {
        this.audioChannel = audioChannel;
        this.audioStreamControlFactory = audioStreamControlFactory;
        this.dataContractSerializer = dataContractSerializer;
    }

    public void sendEndOfStream() {
        Timber.d(u.a(32564), new Object[0]);
        this.audioChannel.send(MediaContent.MediaContentTypes.Control, this.audioStreamControlFactory.getEndOfStreamFrame());
    }

    public void sendStartOfStream() {
        Timber.d(u.a(32565), new Object[0]);
        this.audioChannel.send(MediaContent.MediaContentTypes.Control, this.audioStreamControlFactory.getStartOfStreamFrame());
    }

    /**
     * The new state is handed to the factory, which builds it into the frame; the helper does not
     * compare it with any current state.
     */
    public void sendStreamStateChange(StreamState streamState) {
        Timber.d(u.a(32566) + streamState + u.a(32567));
        this.audioChannel.send(MediaContent.MediaContentTypes.Control, this.audioStreamControlFactory.getStreamStateChangeFrame(streamState));
    }
}
