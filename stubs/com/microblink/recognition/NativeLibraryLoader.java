// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine's native library is not here, so there is nothing to load.
package com.microblink.recognition;

public class NativeLibraryLoader {
    public static void load() {
    }

    public static void ensureLoaded() {
    }
}
