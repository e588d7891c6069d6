/*
 * Carries a numeric error code and an optional cause. The cause sits in its own field, which
 * getCause returns, and is not passed to the Exception superclass.
 */
package com.cyvevex.message.exception;

import ObfuscatedStrings.StringDecoder;

public class SecureMessagingSDKException extends Exception
{
    public int errorCode;

    public Throwable cause;
    
    public SecureMessagingSDKException(int errorCode, Throwable cause)
    {
       this.errorCode = errorCode;
       this.cause = cause;
    }
    
    public SecureMessagingSDKException(int errorCode)
    {
       this(errorCode, null);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Appends the decimal error code to a fixed decoded prefix; for example, code -4848 yields
     * that prefix followed by "-4848".
     */
    public String getErrorMessage() {
        return StringDecoder.decode(33104) + errorCode;
    }
    
    public void setCause(Throwable cause) {
        this.cause = cause;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    
    
    
}
