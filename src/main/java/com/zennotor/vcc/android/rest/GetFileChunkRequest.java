/*
 * Describes one chunk read of a file: the file and interaction ids plus an int Offset and Size,
 * set through setters with no range checks, so negative or zero values reach the caller unchanged.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetFileChunkRequest {

    public String FileId;
    public String InteractionId;
    public int Offset;
    public int Size;

    public String getFileId() {
        return FileId;
    }

    public String getInteractionId() {
        return InteractionId;
    }

    public int getOffset() {
        return Offset;
    }

    public int getSize() {
        return Size;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    public void setOffset(int offset) {
        Offset = offset;
    }

    public void setSize(int size) {
        Size = size;
    }

    @Override
    public String toString() {
        // Lists FileId, Offset and Size through appends, then hands InteractionId and a closing
        // decoded piece to finishWithString as the last value.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(18350))
                .append(FileId).append(StringDecoder.decode(18351))
                .append(Offset).append(StringDecoder.decode(18352))
                .append(Size).append(StringDecoder.decode(18353)),
                InteractionId, StringDecoder.decode(18354));
    }
}
