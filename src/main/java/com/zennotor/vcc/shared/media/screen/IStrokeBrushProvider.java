package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.media.screen.annotations.StrokeBrush;

/**
 * The brush a pen currently draws with.
 */
public interface IStrokeBrushProvider {
    StrokeBrush getCurrentBrush();
}
