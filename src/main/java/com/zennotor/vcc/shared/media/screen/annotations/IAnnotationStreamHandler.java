package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame;

/**
 * Applies the annotation commands received from the other party.
 */
public interface IAnnotationStreamHandler {
    void cleanup();

    void handleAnnotationCommand(AnnotationCommandFrame annotationCommandFrame);
}
