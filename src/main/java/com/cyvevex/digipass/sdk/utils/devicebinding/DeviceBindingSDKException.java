package com.cyvevex.digipass.sdk.utils.devicebinding;

/**
 * An exception thrown by the DeviceBinding SDK.
 *
 * @property errorCode The error code of the exception.
 */
public class DeviceBindingSDKException extends Exception {

    public DeviceBindingSDKException(int errorCode) {
        this(errorCode, new Throwable());
    }

    public int errorCode;
    public int getErrorCode() {
        return errorCode;
    }


    /**
     * @param errorCode A error code of the exception ([Int]).
     * @param cause The cause of the exception ([Throwable]).
     */
    public DeviceBindingSDKException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
