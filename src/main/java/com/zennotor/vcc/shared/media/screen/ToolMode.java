/*
 * The interaction modes: None for zooming, plus four drawing tools.
 */
package com.zennotor.vcc.shared.media.screen;

public enum ToolMode {
    None,
    Marker,
    Highlighter,
    Arrow,
    Eraser
}
