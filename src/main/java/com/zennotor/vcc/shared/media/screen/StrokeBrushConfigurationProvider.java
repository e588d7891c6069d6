/*
 * Provides the marker and highlighter brush settings. The highlighter configuration is parsed from
 * the given string, and the marker configuration is derived from it. The provider methods wrap a
 * configuration's default colour and thickness in a fixed brush.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.media.screen.annotations.StrokeBrush;

public class StrokeBrushConfigurationProvider implements IStrokeBrushConfigurationProvider {

    public StrokeBrushConfiguration hightligterConfig;
    public StrokeBrushConfiguration markerConfig;

    public StrokeBrushConfigurationProvider(String configuration) {
        hightligterConfig = new StrokeBrushConfiguration(configuration);
        // The marker always gets editable alpha and colour and thickness 5, and reuses the
        // highlighter's parsed default colour.
        markerConfig = new StrokeBrushConfiguration(true, true, 5, hightligterConfig.defaultColor);
    }

    @Override
    public StrokeBrushConfiguration getMarkerPenConfiguration() {
        return markerConfig;
    }

    @Override
    public IStrokeBrushProvider getMarkerPenProvider() {
        // A new provider with a new brush is created on each call, so later changes to the
        // configuration fields affect only brushes created afterwards.
        return new TempStrokeBrushProvider(markerConfig.defaultColor, markerConfig.defaultThickness);
    }

    @Override
    public StrokeBrushConfiguration getHighlighterPenConfiguraiton() {
        return hightligterConfig;
    }

    @Override
    public IStrokeBrushProvider getHighlighterPenProvider() {
        return new TempStrokeBrushProvider(hightligterConfig.defaultColor, hightligterConfig.defaultThickness);
    }

    /**
     * Returns the same fixed brush for its whole lifetime, built from the colour and thickness
     * passed in.
     */
    public static class TempStrokeBrushProvider implements IStrokeBrushProvider {

        public StrokeBrush brush;

        public TempStrokeBrushProvider(int color, int thickness) {
            brush = new StrokeBrush(thickness, color);
        }

        @Override
        public StrokeBrush getCurrentBrush() {
            return brush;
        }
    }
}
