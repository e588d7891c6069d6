/*
 * Control frame that announces changed encoding parameters. It carries one nested parameters
 * object on top of the base frame's data.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class EncodingParamsChangedDTO extends BaseDTOControlFrame {

    /**
     * Stays null until set. When null, append(Object) in toString() writes the text "null" in its
     * place.
     */
    public EncodingParamsDTO EncodingParams;

    
    /**
     * @return the encodingParams
     */
    public EncodingParamsDTO getEncodingParams() {
        return EncodingParams;
    }

    
    /**
     * @param encodingParams the encodingParams to set
     */
    public void setEncodingParams(EncodingParamsDTO encodingParams) {
        EncodingParams = encodingParams;
    }

    @Override
    public String toString() {
        // Appends the nested parameters, then passes the base frame's toString() last.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(46992))
                .append(EncodingParams).append(StringDecoder.decode(46993)), super.toString(), StringDecoder.decode(46994));
    }
    
}
