package com.zennotor.vcc.shared.media.screen;

/**
 * The pens the annotations are drawn with.
 */
public interface IStrokeBrushConfigurationProvider {
    StrokeBrushConfiguration getMarkerPenConfiguration();

    IStrokeBrushProvider getMarkerPenProvider();

    StrokeBrushConfiguration getHighlighterPenConfiguraiton();

    IStrokeBrushProvider getHighlighterPenProvider();
}
