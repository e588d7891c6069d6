/*
 * Names which media stream, audio, video or screen, a cutoff request targets.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MediaStreamCutoffRequestDto {

    public MediaType StreamType;

    public MediaType getStreamType() {
        return StreamType;
    }

    public void setStreamType(MediaType StreamType) {
        this.StreamType = StreamType;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(2690));
        // Renders the constant's name, or null when no stream type was set.
        sb.append(StreamType);
        sb.append(StringDecoder.decode(2691));
        return sb.toString();
    }
}
