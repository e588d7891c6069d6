/*
 * Plain data holder describing one file to upload: its bytes, name, extension, path, declared
 * size, UploadFileType and a SendingBack flag. Getters and setters read and write the public
 * fields directly without validation. toString interleaves decoded text pieces with the field
 * values.
 */
package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

public class UploadFileRequest {
    /**
     * setBytes stores the caller's array reference, so later changes to that array are visible
     * through getBytes.
     */
    public byte[] Bytes;
    public String Extension;
    public String FilePath;
    public String Name;
    public boolean SendingBack;
    /**
     * Size is kept apart from Bytes; nothing here makes it equal Bytes.length.
     */
    public int Size;
    /**
     * The field shares its name with its type; Java resolves UploadFileType as the type in type
     * positions such as the getter's return type.
     */
    public UploadFileType UploadFileType;

    public byte[] getBytes() {

        return Bytes;
    }

    public String getExtension() {
        return Extension;
    }

    public String getFilePath() {

        return FilePath;
    }

    public String getName() {
        return Name;
    }

    public boolean getSendingBack() {
        return SendingBack;
    }

    public int getSize() {
        return Size;
    }

    public UploadFileType getUploadFileType() {
        return UploadFileType;
    }

    public void setBytes(final byte[] bytes) {
        Bytes = bytes;
    }

    public void setExtension(final String extension) {
        Extension = extension;
    }

    public void setFilePath(final String filePath) {
        FilePath = filePath;
    }

    public void setName(final String name) {
        Name = name;
    }

    public void setSendingBack(final boolean sendingBack) {
        SendingBack = sendingBack;
    }

    public void setSize(final int size) {
        Size = size;
    }

    public void setUploadFileType(final UploadFileType uploadFileType) {
        UploadFileType = uploadFileType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(13157)).append(Name);
        sb.append(StringDecoder.decode(13158)).append(Extension);
        sb.append(StringDecoder.decode(13159)).append(Size);
        sb.append(StringDecoder.decode(13160)).append(UploadFileType);
        sb.append(StringDecoder.decode(13161)).append(SendingBack);
        sb.append(StringDecoder.decode(13162)).append(FilePath);
        // append(Object) on a byte[] writes the array's default Object string (type and hash), not
        // its contents.
        sb.append(StringDecoder.decode(13163)).append(Bytes);
        sb.append(StringDecoder.decode(13164));
        return sb.toString();
    }
}
