/*
 * Names a subject id and the interaction type to use after a transfer. toString prints the
 * interaction type first, as its enum constant name, then a separator, and finishes with the
 * subject id through finishWithString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class BeginTransferDTO {
    public InteractionType InteractionTypeAfterTransfer;
    public String SubjectId;

    public InteractionType getInteractionTypeAfterTransfer() { return InteractionTypeAfterTransfer; }
    public String getSubjectId() { return SubjectId; }
    public void setInteractionTypeAfterTransfer(InteractionType value) { this.InteractionTypeAfterTransfer = value; }
    public void setSubjectId(String value) { this.SubjectId = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(47448));
        sb.append(InteractionTypeAfterTransfer);
        sb.append(StringDecoder.decode(47449));
        return StringBuilderFactory.finishWithString(sb, SubjectId, StringDecoder.decode(47450));
    }

}
