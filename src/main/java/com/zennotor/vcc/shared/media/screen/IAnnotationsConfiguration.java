package com.zennotor.vcc.shared.media.screen;

import java.util.EnumSet;

/**
 * The annotation tools and their settings.
 */
public interface IAnnotationsConfiguration {
    StrokeBrushConfiguration getAnnotationHighlighterPenConfiguration();

    StrokeBrushConfiguration getAnnotationMarkerPenConfiguraiton();

    EnumSet<AnnotationMenuTools> getAvailableAnnotationTools();

    boolean getEnableArrowScaling();

    EraseMode getEraseMode();
}
