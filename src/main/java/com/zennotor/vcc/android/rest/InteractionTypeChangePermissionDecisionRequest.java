/*
 * Extends the permission request with an Allow flag. toString wraps the flag around the parent's
 * text.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class InteractionTypeChangePermissionDecisionRequest extends InteractionTypeChangePermissionRequest {

    public boolean Allow;

    public boolean getAllow() {
        return Allow;
    }

    public void setAllow(boolean Allow) {
        this.Allow = Allow;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(55246));
        sb.append(Allow);
        sb.append(StringDecoder.decode(55247));
        // The superclass text, which itself embeds the base request's text, is passed to finish
        // together with the closing piece.
        return StringBuilderFactory.finish(sb, super.toString(), StringDecoder.decode(55248));
    }
}
