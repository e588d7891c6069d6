/*
 * Defines the int error codes for security and validity checks, grouped by name: SV checks (the
 * _IN_SV codes), PIN and activation-code outcomes, FAD manager format and integrity checks, and
 * challenge input checks. The class holds only public static final ints and a static block that
 * passes the class to StringDecoder.init, so it has no instances or shared mutable state. The
 * codes fit the int error code that VDS_Exception carries.
 */
package com.cyvevex.digipass.managers.constants;

import obfuscatedstrings.StringDecoder;

/**
 * Security and validity error codes.
 */
public class VDS_ErrorConstants {
	
	static {
		// Runs once, when the class is initialized; because each field is a compile-time constant,
		// reading one from another class neither triggers this block nor waits for it.
		StringDecoder.init(VDS_ErrorConstants.class, 375);
	}
	
    /** 
     * This operation was OK
     */
    public static final int SUCCESS=0;
    
    /**
     * Codes from SV_NULL through PIN_MIN_LENGTH_OUT_OF_BOUNDS_IN_SV form the SV group, each named
     * for one field or property of the SV.
     */
    public static final int SV_NULL=0;
    
    public static final int WRONG_SV_LENGTH_IN_SV=0;
    
    public static final int WRONG_ONLINE_BANKING_PROFILE_IN_SV=0;
    
    public static final int WRONG_ONLINE_SIGNATURE_PROFILE_IN_SV=0;
    
    public static final int WRONG_ONLINE_BANKING_ACCESS_IN_SV=0;
        
    public static final int WRONG_ONLINE_SIGNATURE_ACCESS_IN_SV=0;
    
    public static final int WRONG_PIN_CHANGE_ALLOWED_IN_SV=0;
        
    public static final int WRONG_PIN_CHECK_IN_SV=0;

    public static final int WRONG_ERC_IN_SV=0;
    
    public static final int WRONG_APP2_TYPE_IN_SV=0;
        
    public static final int WRONG_PIN_FATAL_VALUE_IN_SV=0;
        
    public static final int WRONG_PIN_TIMEOUT_VALUE_IN_SV=0;
        
    public static final int WRONG_PIN_WAIT_VALUE_IN_SV=0;
    
    public static final int WRONG_REACTIVATION_FATAL_IN_SV=0;
    
    public static final int WRONG_FAD_LENGTH_IN_SV=0;
    
    public static final int UNKOWN_FAD_LENGTH_FROM_SV=0;
    
    public static final int WRONG_DTF_NUMBER_IN_SV=0;

    public static final int WRONG_WAIT_TIME_IN_SV=0;
    
    public static final int WRONG_ITERATION_NUMBER_IN_SV=0;
    
    public static final int WRONG_APP2_CHECK_DIGIT_IN_SV=0;
        
    public static final int WRONG_APP1_CHECK_DIGIT_IN_SV=0;
    
    public static final int WRONG_APP2_RSP_RHC_LENGTH_IN_SV=0;

    public static final int WRONG_APP2_RSP_LNG_IN_SV=0;
        
    public static final int WRONG_APP1_RSP_LNG_IN_SV=0;
          
    public static final int WRONG_APP1_RHC_LNG_IN_SV=0;
     
    public static final int APP1_RSP_RHC_TOO_LONG_IN_SV=0;
        
    public static final int WRONG_APP2_RHC_LNG_IN_SV=0;
    
    public static final int WRONG_APPLICATION_PENALTY_IN_SV=0;
    
    public static final int WRONG_APP2_TDS_FLAG_IN_SV=0;
    
    public static final int PIN_MIN_LENGTH_OUT_OF_BOUNDS_IN_SV=0;
    
    /**
     * WRONG_PIN, PIN_LOCK, WEAK_PIN, SHORT_PIN and INCORRECT_PIN_LENGTH cover PIN outcomes, and
     * VDS_PINException can carry an attempts-left count next to such a code.
     */
    public static final int WRONG_PIN=0;
    
    /**
     * The operation failed because the pin is locked
     */
    public static final int PIN_LOCK=0;
        
    /**
     * The operation failed.
     */
    public static final int CRYPTO_ERROR=0;
    
    public static final int WEAK_PIN=0;

    public static final int SHORT_PIN=0;

    /**
     * Separate PART1 and PART2 codes let a caller report which part of an activation or
     * reactivation code was invalid.
     */
    public static final int ERROR_INVALID_ACTIVATION_CODE_PART1=0;

    public static final int ERROR_INVALID_ACTIVATION_CODE_PART2=0;

    public static final int ERROR_INVALID_REACTIVATION_CODE_PART1=0;    
            
    public static final int ERROR_INVALID_REACTIVATION_CODE_PART2=0;
    
    public static final int ERROR_INVALID_CHANGE_PIN=0;
    
    public static final int ERROR_INVALID_ERC=0;
    
    public static final int INCORRECT_PIN_LENGTH=0;
    
    public static final int REACTIVATION_LOCK=0;
    
     /**
     * The operation failed because the XFAD ALEA is not an HEXA decimal
     *
     */
    public static final int FAD_MGR_ERROR_XFAD_ALEA_HEXA_FORMAT=0;
          
    /**
     * FAD_MGR_ codes report FAD manager failures: ALEA format and length problems, then integrity
     * checks on activation, serial number and SV data within the FAD.
     */
    public static final int FAD_MGR_ERROR_ALEA_CHS_TOO_LONG=0;
    
    public static final int FAD_MGR_ERROR_ALEA_LENGTH=0;
    
	public static final int FAD_MGR_ERROR_HIGH_ACTIVATION_INTEGRITY=0;

	public static final int FAD_MGR_ERROR_FAD_SERIAL_NUMBER_INTEGRITY=0;

	public static final int FAD_MGR_ERROR_SV_IN_FAD_INTEGRITY=0;
	
	public static final int FAD_MGR_BASIC_ACTIVATION_INTEGRITY=0;
	
	/**
	 * The operation failed because the Serial number is malformed
	 *
	 */
	public static final int ERROR_SERIAL_NUMBER=0;
	
	public static final int FAD_MGR_ERROR_WRONG_FAD_FORMAT=0;
	
    public static final int FAD_MGR_ERROR_WRONG_FAD_LENGTH=0;
	 
    /**
     * Challenge codes separate a missing challenge, one that is too long, and one holding a
     * character outside the allowed set.
     */
    public static final int CHALLENGE_MANDATORY=0;
    
    public static final int CHALLENGE_TOO_LONG=0;
    
    public static final int CHALLENGE_CHARACTER_INVALID=0;
    
    public static final int ERROR_INVALID_CHANGE_DV_KEY=0;
    
    public static final int ERROR_INCORRECT_PIN_DATA=0;
    
}
