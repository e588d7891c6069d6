package com.cyvevex.digipass.managers.constants;

import obfuscatedstrings.StringDecoder;

/**
 * Error codes coming from the DP4Java engine
 */
public class VDS_DP4JavaErrorConstants {
	
	static {
		// Runs once, when the class is first initialized. The int fields below are compile-time
		// constants, so the language sets them before this block whatever their textual order.
		StringDecoder.init(VDS_DP4JavaErrorConstants.class, 721);
	}

   /**
    * Each value is copied into calling code when that code is compiled, so a changed value takes
    * effect only once those callers are recompiled.
    */
   public static final int DVKEY_NULL=0; 

   public static final int DV_NULL=0;
   
   public static final int API_ERROR=0;
   
   public static final int PWD_NOT_FOUND_WITH_VERIFYPWD=0;

   public static final int DFIELDS_NUMBER_INCORRECT=0; 
   
   public static final int ATTEMPT_REPLAY=0;
   
   public static final int WRONG_ACODE_LENGTH=0;
   /**
    * Algo codeWord not supported 
    */
   public static final int CODEWORD_NOT_SUPPORTED=0;
   
   /**
    * Character set not specified for the response
    */
   public static final int RESPONSE_CHARACTER_SET_NOT_SPECIFIED=0;
   
   /**
    * A character is not found in set of decimal chars
    */
   public static final int RESPONSE_CHARACTER_NOT_DECIMAL=0;
   
   /**
    *  A character is not found in set of hex. chars.
    */
   public static final int RESPONSE_CHARACTER_NOT_HEXADECIMAL=0;
   
   /**
    * Response too long
    */
   public static final int RESPONSE_TOO_LONG=0;
   
   /**
    * No response 
    */
   public static final int NULL_RESPONSE=0;
   
   /**
    * Response too small
    */
   public static final int RESPONSE_TOO_SMALL=0;
   
   /**
    * Received response is of wrong length
    */
   public static final int INVALID_RESPONSE_LENGTH_WITH_DPALGO=0;
   
   /**
    * Host code is of invalid length
    */
   public static final int INVALID_HOST_CODE_LENGTH_WITH_DPALGO=0;

   /**
    * Received response is out of search time window 
    */
   public static final int OUT_OF_SEARCH_TIME_WINDOW=0;
      
}
