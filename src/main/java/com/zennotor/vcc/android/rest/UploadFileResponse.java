/*
 * Plain data holder with the same file metadata as the prepare reply plus a Result of type
 * UploadFileChunkResult. Public fields are read and written directly by the getters and setters,
 * with no checks or copying. toString emits each value after a decoded text piece.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringDecoder;

public class UploadFileResponse {
    public String FileId;
    public Date SendDate;
    public String Extenstion;
    public String ExternalId;
    public String FileName;
    public String FullName;
    /**
     * As an int, FileSize cannot represent sizes above Integer.MAX_VALUE.
     */
    public int FileSize;
    public String FullPath;
    /**
     * Result is written by toString through its own toString, and as null when unset.
     */
    public UploadFileChunkResult Result;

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

    public UploadFileChunkResult getResult() {
        return Result;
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

    public void setResult(final UploadFileChunkResult result) {
        Result = result;
    }

    public void setSendDate(final Date sendDate) {
        SendDate = sendDate;
    }

    @Override
    public String toString() {
        // Order is FileId, SendDate, Extenstion, FileName, FullName, FileSize, FullPath, Result,
        // then ExternalId, so Result sits between FullPath and ExternalId.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(32536)).append(FileId);
        sb.append(StringDecoder.decode(32537)).append(SendDate);
        sb.append(StringDecoder.decode(32538)).append(Extenstion);
        sb.append(StringDecoder.decode(32539)).append(FileName);
        sb.append(StringDecoder.decode(32540)).append(FullName);
        sb.append(StringDecoder.decode(32541)).append(FileSize);
        sb.append(StringDecoder.decode(32542)).append(FullPath);
        sb.append(StringDecoder.decode(32543)).append(Result);
        sb.append(StringDecoder.decode(32544)).append(ExternalId);
        sb.append(StringDecoder.decode(32545));
        return sb.toString();
    }
}
