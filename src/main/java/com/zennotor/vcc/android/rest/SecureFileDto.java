/*
 * Describes a stored file by its external id, type, name, display name, extension, size and date.
 * Setters keep references as given, which matters for the mutable java.util.Date. No method checks
 * that the extension agrees with the name or type.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SecureFileDto {
    /**
     * java.util.Date is mutable and shared by reference with whoever set it, so changing that
     * object changes this file's date too.
     */
    public Date Date;
    public String DisplayName;
    public String ExternalFileId;
    public String FileExtension;
    public String FileName;
    public String FileType;
    /**
     * This is an int, so sizes above 2,147,483,647 bytes (about 2 GiB) cannot be held; when unset
     * it reads 0.
     */
    public int SizeInBytes;

    public Date getDate() {
        return this.Date;
    }

    public String getDisplayName() {
        return this.DisplayName;
    }

    public String getExternalFileId() {
        return this.ExternalFileId;
    }

    public String getFileExtension() {
        return this.FileExtension;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getFileType() {
        return this.FileType;
    }

    public int getSizeInBytes() {
        return this.SizeInBytes;
    }

    public void setDate(Date date) {
        this.Date = date;
    }

    public void setDisplayName(String str) {
        this.DisplayName = str;
    }

    public void setExternalFileId(String str) {
        this.ExternalFileId = str;
    }

    public void setFileExtension(String str) {
        this.FileExtension = str;
    }

    public void setFileName(String str) {
        this.FileName = str;
    }

    public void setFileType(String str) {
        this.FileType = str;
    }

    public void setSizeInBytes(int i) {
        this.SizeInBytes = i;
    }

    /**
     * Fields appear in a fixed order from ExternalFileId to Date, each after its own decoded
     * label, and Date prints through its own toString.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(60859)).append(this.ExternalFileId).append(StringDecoder.decode(60860)).append(this.FileType).append(StringDecoder.decode(60861)).append(this.FileName).append(StringDecoder.decode(60862)).append(this.DisplayName).append(StringDecoder.decode(60863)).append(this.FileExtension).append(StringDecoder.decode(60864)).append(this.SizeInBytes).append(StringDecoder.decode(60865)).append(this.Date).append(StringDecoder.decode(60866)).toString();
    }
}
