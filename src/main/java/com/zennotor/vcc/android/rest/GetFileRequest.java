/*
 * Names a whole file by its FileId paired with an InteractionId, both plain strings stored as
 * given.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetFileRequest {

    public String FileId;
    public String InteractionId;

    public String getFileId() {
        return FileId;
    }

    public String getInteractionId() {
        return InteractionId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    @Override
    public String toString() {
        // FileId goes through an append and InteractionId, the last field, through
        // finishWithString with a closing decoded piece.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(53030))
                .append(FileId).append(StringDecoder.decode(53031)),
                InteractionId, StringDecoder.decode(53032));
    }

}
