// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine's images are native; without the engine there is none to build.
package com.microblink.image;

public class ImageBuilder {
    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Object owner) {
        return null;
    }
}
