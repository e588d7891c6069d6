package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Prepares an upload: local path, file id, name, extension, type, size, and whether the file is
 * sent back.
 */
public class UploadFilePrepareRequest {

    public String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public String FileId;

    public String getFileId() {
        return FileId;
    }

    public String Name;

    public String getName() {
        return Name;
    }

    public String Extension;

    public String getExtension() {
        return Extension;
    }

    /**
     * The field shares its name with the UploadFileType type. Inside this class, a plain
     * UploadFileType in an expression means the field, so qualify enum constants with the package
     * name.
     */
    public UploadFileType UploadFileType;

    public UploadFileType getUploadFileType() {
        return UploadFileType;
    }

    /**
     * Size is an int, so at most 2147483647 bytes can be declared.
     */
    public int Size;

    public int getSize() {
        return Size;
    }

    public boolean SendingBack;

    public boolean getSendingBack() {
        return SendingBack;
    }

    /**
     * Sets the FilePath
     *
     * @param value Value to set
     */
    public void setFilePath(String value) {
        FilePath = value;
    }

    /**
     * Sets the FileId
     *
     * @param value Value to set
     */
    public void setFileId(String value) {
        FileId = value;
    }

    /**
     * Sets the Name
     *
     * @param value Value to set
     */
    public void setName(String value) {
        Name = value;
    }

    /**
     * Sets the Extension
     *
     * @param value Value to set
     */
    public void setExtension(String value) {
        Extension = value;
    }

    /**
     * Sets the UploadFileType
     *
     * @param value Value to set
     */
    public void setUploadFileType(UploadFileType value) {
        UploadFileType = value;
    }

    /**
     * Sets the Size
     *
     * @param value Value to set
     */
    public void setSize(int value) {
        Size = value;
    }

    /**
     * Sets the SendingBack
     *
     * @param value Value to set
     */
    public void setSendingBack(boolean value) {
        SendingBack = value;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration, with FilePath last.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(8560));
        sb.append(this.Name);
        sb.append(StringDecoder.decode(8561));
        sb.append(this.Extension);
        sb.append(StringDecoder.decode(8562));
        sb.append(this.Size);
        sb.append(StringDecoder.decode(8563));
        sb.append(this.UploadFileType);
        sb.append(StringDecoder.decode(8564));
        sb.append(this.FileId);
        sb.append(StringDecoder.decode(8565));
        sb.append(this.SendingBack);
        sb.append(StringDecoder.decode(8566));
        return StringBuilderFactory.finishWithString(sb, this.FilePath, StringDecoder.decode(8567));
    }
}
