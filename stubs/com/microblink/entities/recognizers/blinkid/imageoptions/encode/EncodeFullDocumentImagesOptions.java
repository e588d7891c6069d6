// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

public interface EncodeFullDocumentImagesOptions {
    boolean shouldEncodeFullDocumentImage();

    void setEncodeFullDocumentImage(boolean encode);
}
