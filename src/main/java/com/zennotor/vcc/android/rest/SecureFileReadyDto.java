/*
 * Pairs a SecureFileReadyState status with the file it concerns, named by FileId, ExternalFileId
 * and FileExtension strings; Status stays null until set.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SecureFileReadyDto {
    public String ExternalFileId;
    public String FileExtension;
    /**
     * Kept separate from ExternalFileId; the two strings are set on their own, and nothing here
     * links or compares them.
     */
    public String FileId;
    public SecureFileReadyState Status;

    public String getExternalFileId() {
        return this.ExternalFileId;
    }

    public String getFileExtension() {
        return this.FileExtension;
    }

    public String getFileId() {
        return this.FileId;
    }

    public SecureFileReadyState getStatus() {
        return this.Status;
    }

    public void setExternalFileId(String str) {
        this.ExternalFileId = str;
    }

    public void setFileExtension(String str) {
        this.FileExtension = str;
    }

    public void setFileId(String str) {
        this.FileId = str;
    }

    public void setStatus(SecureFileReadyState secureFileReadyState) {
        this.Status = secureFileReadyState;
    }

    /**
     * ExternalFileId, FileId and Status are appended in turn. FileExtension goes with the closing
     * decoded piece to buildWithString, so it prints last although it is declared second.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(48221)).append(this.ExternalFileId).append(StringDecoder.decode(48222)).append(this.FileId).append(StringDecoder.decode(48223)).append(this.Status).append(StringDecoder.decode(48224)), this.FileExtension, StringDecoder.decode(48225));
    }
}
