package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * One chunk of a file upload, identified by FileId, with its Offset and Bytes.
 */
public class UploadFileChunkRequest {

    public String FileId;

    public String getFileId() {
        return FileId;
    }

    /**
     * Offset is an int, so it can address at most 2147483647 bytes, about 2 GiB, into the file.
     */
    public int Offset;

    public int getOffset() {
        return Offset;
    }

    public byte[] Bytes;

    public byte[] getBytes() {
        return Bytes;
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
     * Sets the Offset
     *
     * @param value Value to set
     */
    public void setOffset(int value) {
        Offset = value;
    }

    /**
     * Sets the Bytes
     *
     * @param value Value to set
     */
    public void setBytes(byte[] value) {
        Bytes = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(36830));
        sb.append(this.FileId);
        sb.append(StringDecoder.decode(36831));
        sb.append(this.Offset);
        sb.append(StringDecoder.decode(36832));
        sb.append(this.Bytes);
        sb.append(StringDecoder.decode(36833));
        return sb.toString();
    }
}
