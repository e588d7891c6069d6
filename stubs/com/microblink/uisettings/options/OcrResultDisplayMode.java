// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.uisettings.options;

/** How read characters are shown over the camera while scanning. */
public enum OcrResultDisplayMode {
    ANIMATED_DOTS,
    STATIC_CHARS,
    NOTHING
}
