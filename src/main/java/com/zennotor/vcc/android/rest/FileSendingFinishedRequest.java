package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class FileSendingFinishedRequest {

    public String FileId;

    /**
     * Null until set.
     */
    public FileTransmissionFinishedResult Result;
    
    /**
     * @return the fileId
     */
    public String getFileId() {
        return FileId;
    }

    
    /**
     * @return the result
     */
    public FileTransmissionFinishedResult getResult() {
        return Result;
    }

    
    /**
     * @param fileId the fileId to set
     */
    public void setFileId(String fileId) {
        FileId = fileId;
    }

    
    /**
     * @param result the result to set
     */
    public void setResult(FileTransmissionFinishedResult result) {
        Result = result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Result prints as the constant name, such as Cancelled, not its code 1, because the enum
        // does not override toString.
        return StringBuilderFactory.newBuilder(StringDecoder.decode(38657)).append(FileId).append(StringDecoder.decode(38658))
                .append(Result).append(StringDecoder.decode(38659)).toString();
    }
    
}
