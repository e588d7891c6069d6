/*
 * A control frame extending BaseDTOControlFrame that adds one EncodingParamsDTO field.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class StartOfStreamDTO extends BaseDTOControlFrame {

    public EncodingParamsDTO EncodingParams;

    public EncodingParamsDTO getEncodingParams() {
        return EncodingParams;
    }

    /**
     * Sets the EncodingParams
     *
     * @param value Value to set
     */
    public void setEncodingParams(EncodingParamsDTO value) {
        EncodingParams = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(37757));
        sb.append(this.EncodingParams);
        sb.append(StringDecoder.decode(37758));
        // The encoding params print first and the base frame's own toString goes last, so the
        // inherited fields trail the output.
        return StringBuilderFactory.finishWithString(sb, super.toString(), StringDecoder.decode(37759));
    }
}
