package com.zennotor.vcc.shared.media.screen.annotations;

/**
 * Applies annotations drawn by the user.
 */
public interface IAnnotationUiHandler {
    void execute(IAnnotation serializableAnnotation);

    boolean undo();

    boolean redo();

    void cleanup();
}
