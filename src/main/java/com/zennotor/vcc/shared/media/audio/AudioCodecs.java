/*
 * Maps the Speex audio codec to the numeric id stored in encoding parameters.
 */
package com.zennotor.vcc.shared.media.audio;

public enum AudioCodecs {
    Speex(0);
    public int id;
    AudioCodecs (int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }
}
