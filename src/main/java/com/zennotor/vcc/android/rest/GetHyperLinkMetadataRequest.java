/*
 * Carries one hyperlink string whose metadata is requested; the setter stores it without
 * validation.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetHyperLinkMetadataRequest {

    public String HyperLink;

    public String getHyperLink() {
        return HyperLink;
    }

    public void setHyperLink(String hyperLink) {
        HyperLink = hyperLink;
    }

    @Override
    public String toString() {
        // With a single field, the builder holds only the opening decoded piece, and HyperLink
        // goes to finishWithString along with the closing piece.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(24172)),
                HyperLink, StringDecoder.decode(24173));
    }
}
