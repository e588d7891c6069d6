package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationSelfIdProvider;

/**
 * The owner byte of the annotations this client draws. The value the other party expects is not
 * known; 0 stands in.
 */
public class AnnotationSelfIdProvider implements IAnnotationSelfIdProvider {
    public static final byte SELF_ID = 0;

    @Override
    public byte getSelfId() {
        return SELF_ID;
    }
}
