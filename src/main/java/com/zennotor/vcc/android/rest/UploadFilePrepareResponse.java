/*
 * Plain data holder for the reply to an upload-prepare step: file identifiers, names, path, size
 * and send date. Each value sits in a public field that its getter and setter read and write
 * directly, with no checks. The only logic is toString, which joins text pieces from
 * StringDecoder.decode with the field values in a fixed order.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringDecoder;

public class UploadFilePrepareResponse {
    public String FileId;
    public Date SendDate;
    public String Extenstion;
    public String ExternalId;
    public String FileName;
    public String FullName;
    /**
     * An int can hold only up to Integer.MAX_VALUE bytes, about 2 GB; a larger size cannot be
     * represented here.
     */
    public int FileSize;
    public String FullPath;

    public String getExtenstion() {

        return Extenstion;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public String getFileId() {

        return FileId;
    }

    public String getFileName() {

        return FileName;
    }

    public int getFileSize() {
        return FileSize;
    }

    public String getFullName() {

        return FullName;
    }

    public String getFullPath() {

        return FullPath;
    }

    public Date getSendDate() {

        return SendDate;
    }

    public void setExtenstion(final String extenstion) {
        Extenstion = extenstion;
    }

    public void setExternalId(final String externalId) {
        ExternalId = externalId;
    }

    public void setFileId(final String fileId) {
        FileId = fileId;
    }

    public void setFileName(final String fileName) {
        FileName = fileName;
    }

    public void setFileSize(final int fileSize) {
        FileSize = fileSize;
    }

    public void setFullName(final String fullName) {
        FullName = fullName;
    }

    public void setFullPath(final String fullPath) {
        FullPath = fullPath;
    }

    public void setSendDate(final Date sendDate) {
        SendDate = sendDate;
    }

    @Override
    public String toString() {
        // Values are appended in this order, not declaration order: FileId, SendDate, Extenstion,
        // FileName, FullName, FileSize, FullPath, then ExternalId. StringBuilder writes a null
        // field as the text null.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(19324)).append(FileId);
        sb.append(StringDecoder.decode(19325)).append(SendDate);
        sb.append(StringDecoder.decode(19326)).append(Extenstion);
        sb.append(StringDecoder.decode(19327)).append(FileName);
        sb.append(StringDecoder.decode(19328)).append(FullName);
        sb.append(StringDecoder.decode(19329)).append(FileSize);
        sb.append(StringDecoder.decode(19330)).append(FullPath);
        sb.append(StringDecoder.decode(19331)).append(ExternalId);
        // A last decoded piece with no value after it closes the string.
        sb.append(StringDecoder.decode(19332));
        return sb.toString();
    }
}
