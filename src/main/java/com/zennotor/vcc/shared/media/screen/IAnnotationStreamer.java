package com.zennotor.vcc.shared.media.screen;

/**
 * Sends annotation commands to the other party.
 */
public interface IAnnotationStreamer {
    void sendAnnotationCommandFrame(AnnotationCommandFrame annotationCommandFrame);
}
