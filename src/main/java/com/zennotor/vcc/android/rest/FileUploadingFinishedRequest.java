package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Extended by DetailedFileUploadingFinishedRequestDto, which appends this toString after its own
 * fields.
 */
public class FileUploadingFinishedRequest {

    public String FileId;
    
    /**
     * Same result enum as FileSendingFinishedRequest; it prints as the constant name, not the
     * numeric code.
     */
    public FileTransmissionFinishedResult Result;

    /**
     * Null until set.
     */
    public UploadFileType FileType;
    
    /**
     * @return the fileType
     */
    public UploadFileType getFileType() {
        return FileType;
    }

    /**
     * @return the fileId
     */
    public String getFileId() {
        return FileId;
    }

    /**
     * @param fileType the fileType to set
     */
    public void setFileType(UploadFileType fileType) {
        FileType = fileType;
    }

    /**
     * @param fileId the fileId to set
     */
    public void setFileId(String fileId) {
        FileId = fileId;
    }

    /**
     * @return the result
     */
    public FileTransmissionFinishedResult getResult() {
        return Result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(FileTransmissionFinishedResult result) {
        Result = result;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(45751)).append(FileId)
                .append(StringDecoder.decode(45752)).append(Result).append(StringDecoder.decode(45753)).append(FileType)
                .append(StringDecoder.decode(45754)).toString();
    }

}
