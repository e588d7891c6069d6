package com.cyvevex.digipass.managers.excxeption;

/**
 * Exception carrying an error code.
 *
 */

public class VDS_Exception extends Exception {

   /**
    * This field is public and writable, so it can change without setErrorCode. Constructors that
    * take no code leave it at 0.
    */
   public int              errorCode;

   /**
    *  Creates an Exception with a specific ErrorCode
    *
    * @param code The ErrorCode
    */
   public VDS_Exception(int code) {
      // No message is passed, so getMessage returns null for exceptions built this way.
      setErrorCode(code);
   }

   /**
    * Gets the ErrorCode
    *
    * @return The ErrorCode
    */
   public int getErrorCode() {
      return errorCode;
   }

   /**
    * Sets the ErrorCode
    *
    * @param code The new ErrorCode
    */
   public void setErrorCode(int code) {
      errorCode = code;
   }

   /**
    *  Default constructor
    */
   public VDS_Exception() {
      super();
   }

   /**
    * Constructor with a String argument
    *
    * @param s String
    */
   public VDS_Exception(String s) {
      super(s);
   }
}
