/*
 * Holds a brush's editability flags, default thickness and default colour. These are set directly
 * or parsed from a key/value configuration string. Parsing splits the string into pairs, stores
 * trimmed keys and values in a map, then reads four known keys, falling back to defaults for any
 * that are missing.
 */
package com.zennotor.vcc.shared.media.screen;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import vfhrx.u;

public class StrokeBrushConfiguration {

    public boolean alphaEditable;
    public boolean colorEditable;
    public int defaultThickness;
    public int defaultColor;

    public StrokeBrushConfiguration(boolean alphaEditable, boolean colorEditable,  int defaultThickness, int defaultColor) {
        this.alphaEditable = alphaEditable;
        this.colorEditable = colorEditable;
        this.defaultThickness = defaultThickness;
        this.defaultColor = defaultColor;
    }

    public StrokeBrushConfiguration(String configuration) {
        // Each pair must contain the inner separator, otherwise keyValue[1] throws. When a key
        // repeats, the last value wins.
        String[] pairs = configuration.split(u.a(63646));
        Map<String, String> keyValuePairs = new HashMap<>();
        for(String pair : pairs) {
            String[] keyValue = pair.split(u.a(63647));
            keyValuePairs.put(keyValue[0].trim(), keyValue[1].trim());
        }

        // Boolean.valueOf yields true only for the text "true", ignoring case. Any other value
        // gives false.
        alphaEditable = keyValuePairs.containsKey(u.a(63648)) ? Boolean.valueOf(keyValuePairs.get(u.a(63648))) : false;
        colorEditable = keyValuePairs.containsKey(u.a(63649)) ? Boolean.valueOf(keyValuePairs.get(u.a(63649))) : false;
        // A thickness that is not an integer throws NumberFormatException. A missing key defaults
        // to 5.
        defaultThickness = keyValuePairs.containsKey(u.a(63650)) ? Integer.valueOf(keyValuePairs.get(u.a(63650))) : 5;
        // Color.parseColor throws on unrecognised text. A missing colour defaults to fully
        // transparent black.
        defaultColor = keyValuePairs.containsKey(u.a(63651)) ? Color.parseColor(keyValuePairs.get(u.a(63651))) : Color.argb(0,0,0,0);
    }
}
