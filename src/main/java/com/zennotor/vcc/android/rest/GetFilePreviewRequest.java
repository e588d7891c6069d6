/*
 * Asks for a preview of an externally identified file bounded by an int maximum width and height;
 * the setters keep whatever values they get, zero and negative included.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetFilePreviewRequest {

    public String ExternalFileId;
    public int MaxPreviewWidth;
    public int MaxPreviewHeight;

    public String getExternalFileId() {
        return ExternalFileId;
    }

    public int getMaxPreviewHeight() {
        return MaxPreviewHeight;
    }

    public int getMaxPreviewWidth() {
        return MaxPreviewWidth;
    }

    public void setExternalFileId(String externalFileId) {
        ExternalFileId = externalFileId;
    }

    public void setMaxPreviewHeight(int maxPreviewHeight) {
        MaxPreviewHeight = maxPreviewHeight;
    }

    public void setMaxPreviewWidth(int maxPreviewWidth) {
        MaxPreviewWidth = maxPreviewWidth;
    }

    @Override
    public String toString() {
        // Appends the id and width, then uses finishWithInt for the int height, the last field
        // printed, so the helper chosen follows the type of that final value.
        return StringBuilderFactory.finishWithInt(StringBuilderFactory.create(StringDecoder.decode(26142))
                .append(ExternalFileId).append(StringDecoder.decode(26143))
                .append(MaxPreviewWidth).append(StringDecoder.decode(26144)),
                MaxPreviewHeight, StringDecoder.decode(26145));
    }
}
