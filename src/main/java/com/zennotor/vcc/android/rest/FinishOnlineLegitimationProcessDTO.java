/*
 * Reports the end of an online legitimation process. It carries the result, the ids of the files
 * involved and a message.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class FinishOnlineLegitimationProcessDTO {
        
    public OnlineLegitimationResult Result;
    
    /**
     * May be null or empty. Arrays.toString in toString() prints "null" for a null array and "[]"
     * for an empty one.
     */
    public String[] FileIds;
    
    public String Message;
    
    /**
     * @return the result
     */
    public OnlineLegitimationResult getResult() {
        return Result;
    }

    /**
     * @return the fileIds
     */
    public String[] getFileIds() {
        return FileIds;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return Message;
    }

    /**
     * @param result the result to set
     */
    public void setResult(OnlineLegitimationResult result) {
        Result = result;
    }

    /**
     * @param fileIds the fileIds to set
     */
    public void setFileIds(String[] fileIds) {
        FileIds = fileIds;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        Message = message;
    }


    /**
     * Has an empty body, so Result, FileIds and Message all start as null.
     */
    public FinishOnlineLegitimationProcessDTO() {
        
    }

    @Override
    public String toString() {
        // Appends Result and the rendered FileIds, then passes Message last to finishWithString.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(47753)).append(Result)
                .append(StringDecoder.decode(47754)).append(Arrays.toString(FileIds))
                .append(StringDecoder.decode(47755)), Message, StringDecoder.decode(47756));
    }
    
}
