package com.zennotor.vcc.shared.media.screen.annotations;

import java.util.List;

/**
 * Holds the strokes and arrows shown on the presentation.
 */
public interface IAnnotationPresenterProvider {
    List<Stroke> getStrokes();

    List<Arrow> getArrows();

    void addStroke(Stroke stroke);

    void removeStroke(AnnotationId id);

    void addArrow(Arrow arrow);

    void removeArrow(AnnotationId id);

    void clearArrows();

    void clearStrokes();

    void cleanup();
}
