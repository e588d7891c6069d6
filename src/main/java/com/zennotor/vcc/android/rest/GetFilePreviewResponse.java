/*
 * Returns a file preview held as a String, the file size as an int, and two flags for an expired
 * or missing file; both flags read false through getIsExpired and getNotExist until they are set.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetFilePreviewResponse {

    public String FilePreviewBytes;
    public int FileSize;
    public boolean IsExpired;
    public boolean NotExist;

    public String getFilePreviewBytes() {
        return FilePreviewBytes;
    }

    public int getFileSize() {
        return FileSize;
    }

    public boolean getIsExpired() {
        return IsExpired;
    }

    public boolean getNotExist() {
        return NotExist;
    }

    public void setFilePreviewBytes(String filePreviewBytes) {
        FilePreviewBytes = filePreviewBytes;
    }

    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }

    public void setNotExist(boolean notExist) {
        NotExist = notExist;
    }

    @Override
    public String toString() {
        // Prints size, preview and the expired flag by appends, then passes NotExist to
        // finishWithBoolean because the final value is a boolean.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.create(StringDecoder.decode(22808))
                .append(FileSize).append(StringDecoder.decode(22809))
                .append(FilePreviewBytes).append(StringDecoder.decode(22810))
                .append(IsExpired).append(StringDecoder.decode(22811)),
                NotExist, StringDecoder.decode(22812));
    }
}
