/*
 * Carries the requested new interaction type and is the root of the change-request classes, whose
 * toString methods embed this one's text.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class InteractionTypeChangeRequest {

    public InteractionType NewInteractionType;

    public InteractionType getNewInteractionType() {
        return NewInteractionType;
    }

    public void setNewInteractionType(InteractionType NewInteractionType) {
        this.NewInteractionType = NewInteractionType;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(4409));
        // An unset type appends null. A set one appends its constant name, such as Video, not its
        // numeric code.
        sb.append(NewInteractionType);
        sb.append(StringDecoder.decode(4410));
        return sb.toString();
    }
}
