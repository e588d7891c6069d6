package com.cyvevex.digipass.sdk.utils.securestorage;

/**
 * 这个exception由 secure storage SDK生成
 */

public class SecureStorageSDKException extends Exception {


    // 错误码
    public final int errorCode;

    /**
     * @param errorCode An error code of the exception ([Int]).
     */
    public SecureStorageSDKException(int errorCode){
        this(errorCode, null);
    }


    public int getErrorCode(){
        return errorCode;
    }

    /**
     * @param errorCode An error code of the exception ([Int]).
     * @param cause The cause of the exception ([Throwable]).
     */
    public SecureStorageSDKException(int errorCode, Throwable cause){
        super(cause);
        this.errorCode = errorCode;
    }





}
