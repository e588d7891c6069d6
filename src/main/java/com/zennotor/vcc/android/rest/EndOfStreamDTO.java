/*
 * Control frame that marks the end of a stream and adds no fields of its own to
 * BaseDTOControlFrame.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class EndOfStreamDTO extends BaseDTOControlFrame {

    @Override
    public String toString() {
        // Frames the base frame's text between two decoded pieces.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(24289)), super.toString(),
                StringDecoder.decode(24290));
    }
    
}
