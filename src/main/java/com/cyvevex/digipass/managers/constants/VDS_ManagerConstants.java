/*
 * Declares the String key names used by the managers, from PIN and user keys to SV, FAD and
 * device-time keys. They are static final fields written as null, followed by a static block that
 * calls StringDecoder.init for this class.
 */
package com.cyvevex.digipass.managers.constants;

import obfuscatedstrings.StringDecoder;

/**
 * Constants used by the managers
 *
 */
public class VDS_ManagerConstants {
    
    /**
     * A null initializer is not a constant expression, so unlike the int codes these fields are
     * not copied into other classes and are read from this class at run time.
     */
    public static final String ERC_HEX_KEY = null;
    
    public static final String ERC_DEC2_KEY = null;
    
    public static final String AC1_DEC2_KEY = null;
    
    public static final String AC2_DEC2_KEY = null;
    
    public static final String PIN_KEY = null;
    
    public static final String OLD_PIN_KEY = null;
      
    public static final String USERID_KEY  = null;
    
    public static final String SERIAL_KEY  = null;
    
    public static final String ID_KEY = null;
    
    public static final String VERSION_KEY = null;
      
    public static final String SV_KEY_STRING = null;
    
    public static final String APP1_CODEWORD_KEY = null;
      
    public static final String APP2_CODEWORD_KEY = null;
    
    public static final String APP1_COUNTER_KEY = null;
    
    public static final String APP2_COUNTER_KEY = null;
    
    public static final String XERC_KEY = null;
    
    public static final String XFAD_KEY = null;
    
    public static final String ALEA_KEY = null;
    
    public static final String CHS_KEY = null;
    
    public static final String SV_KEY_BYTE = null;
    
    public static final String DV_KEY_BYTE = null;
    
    public static final String SNS_KEY = null; 
    
    public static final String CS_SHIFT_KEY_STRING = null;
    
    public static final String ALEA_KEY_BYTE = null;
    
    public static final String DEVICE_TIME_KEY = null;
	
	// Runs after the field initializers so the values it sets are kept
	static {
		StringDecoder.init(VDS_ManagerConstants.class, 604);
	}

}
