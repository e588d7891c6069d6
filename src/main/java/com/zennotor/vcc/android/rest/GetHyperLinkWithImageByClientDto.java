/*
 * Wraps an array of HyperLinkWithImageClientDto entries under the field Hyperlinks, stored by
 * reference through the setter.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetHyperLinkWithImageByClientDto {
    public HyperLinkWithImageClientDto[] Hyperlinks;

    public HyperLinkWithImageClientDto[] getHyperlinks() {
        return Hyperlinks;
    }

    public void setHyperlinks(HyperLinkWithImageClientDto[] hyperlinks) {
        Hyperlinks = hyperlinks;
    }

    @Override
    public String toString() {
        // Arrays.toString renders every element with its own toString, or null for an unset array,
        // between two decoded pieces.
        return StringBuilderFactory.create(StringDecoder.decode(25270))
                .append(Arrays.toString(Hyperlinks))
                .append(StringDecoder.decode(25271)).toString();
    }
}
