package com.zennotor.vcc.shared.media.screen.annotations;

/**
 * One annotation drawn on the shared screen.
 */
public interface IAnnotation {
    void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id);

    void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id);

    AnnotationCommandType getType();

    byte[] toBytes();
}
