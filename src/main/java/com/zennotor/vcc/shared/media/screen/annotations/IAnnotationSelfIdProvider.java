package com.zennotor.vcc.shared.media.screen.annotations;

/**
 * The owner id this party's annotations carry.
 */
public interface IAnnotationSelfIdProvider {
    byte getSelfId();
}
