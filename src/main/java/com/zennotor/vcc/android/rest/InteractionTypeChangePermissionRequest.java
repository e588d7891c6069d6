/*
 * Adds a change reason to the base type-change request and sits between that request and the
 * decision request in the class chain.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class InteractionTypeChangePermissionRequest extends InteractionTypeChangeRequest{

    public ChangeInteractionTypeReason ChangeReason;

    public ChangeInteractionTypeReason getChangeReason() {
        return ChangeReason;
    }

    public void setChangeReason(ChangeInteractionTypeReason ChangeReason) {
        this.ChangeReason = ChangeReason;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(36603));
        sb.append(ChangeReason);
        sb.append(StringDecoder.decode(36604));
        // The parent's rendering of NewInteractionType is handed to finish after this class's own
        // field has been appended.
        return StringBuilderFactory.finish(sb, super.toString(), StringDecoder.decode(36605));
    }
}
