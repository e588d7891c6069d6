/*
 * Declares named constants of types int, byte, short, long and boolean, grouped by name prefixes
 * such as SV_IDX_, DV_IDX_, LNG_, STATUS_, ERROR_ and SEC_LVL_, for other classes to read
 * statically. Its only behaviour is a static initializer that passes the class object and a number
 * to StringDecoder.loadConstants when the class is initialized.
 */
package com.cyvevex.digipass.api;

import ObfuscatedStrings.StringDecoder;

/**
 * Each field is static final with a constant initializer, so Java treats it as a constant variable
 * and copies its value into every class that reads it when that class is compiled; after changing
 * a value here, every class that uses it must be recompiled, or it keeps the old value.
 */
public class VDS_Constant
{
  public static final int SV_SHIFT = 0;
  public static final int DV_SHIFT = 0;
  public static final int LSB_MASK = 0;
  public static final int MSB_MASK = 0;
  public static final byte SV_IN_FAD = 0;
  public static final byte SNs_IN_FAD = 0;
  public static final int VDS_FALSE = 0;
  public static final int VDS_TRUE = 0;
  public static final byte BASIC_ACTIVATION = 0;
  public static final byte HIGH_ACTIVATION = 0;
  public static final byte APPLICATION_TYPE_DEC_1 = 0;
  public static final byte APPLICATION_TYPE_DEC_2 = 0;
  public static final byte APPLICATION_TYPE_HEX = 0;
  public static final int FAD_STANDARD_HIGH_HEXA = 0;
  public static final int FAD_STANDARD_HIGH_DEC2 = 0;
  public static final int FAD_CUSTOM_HIGH_HEXA = 0;
  public static final int FAD_CUSTOM_HIGH_DEC2 = 0;
  public static final short LNG_FAD_STD_HIGH_HEX = 0;
  public static final short LNG_FAD_STD_BASIC_HEX = 0;
  public static final short LNG_FAD_STD_HIGH_DEC_2 = 0;
  public static final short LNG_FAD_STD_BASIC_DEC_2 = 0;
  public static final short LNG_FAD_CUST_HIGH_HEX = 0;
  public static final short LNG_FAD_CUST_BASIC_HEX = 0;
  public static final short LNG_FAD_CUST_HIGH_DEC_2 = 0;
  public static final short LNG_FAD_CUST_BASIC_DEC_2 = 0;
  public static final int EBANKING_ENCRYPTED = 0;
  public static final int EBANKING_ENABLED = 0;
  public static final int EBANKING_ID_INCLUDES_USERID = 0;
  public static final int EBANKING_SHOW_OTP_1ST = 0;
  public static final int EBANKING_MENU_ITEM_ON = 0;
  public static final int DEFAULT_STEP_SIZE = 0;
  public static final int TIME_STEP = 0;
  public static final int DISABLED = 0;
  public static final int FAD_LENGTH_INDEX = 0;
  public static final short LNG_HEXA_SV = 0;
  public static final short LNG_BYTE_SV = 0;
  public static final short LNG_SNS = 0;
  public static final short LNG_HEXA_SNS = 0;
  public static final int SNP_LNG = 0;
  public static final int SNS_LNG = 0;
  public static final short MIN_PIN_LNG = 0;
  public static final int RESP_LNG = 0;
  public static final int RESP_LNG_DEC2 = 0;
  public static final int SEARCH_TIME_WINDOW = 0;
  public static final int DEFAULT_T_RESCALE = 0;
  public static final int ERROR_SERIAL_NUMBER = 0;
  public static final int ERROR_INVALID_ACTIVATION_CODE_PART1 = 0;
  public static final int ERROR_INVALID_ACTIVATION_CODE_PART2 = 0;
  public static final int ERROR_INCORRECT_PIN_DATA = 0;
  public static final int ERROR_INVALID_REACTIVATION_CODE_PART1 = 0;
  public static final int ERROR_INVALID_REACTIVATION_CODE_PART2 = 0;
  public static final int ERROR_INVALID_CHANGE_PIN = 0;
  public static final int ERROR_INVALID_CHANGE_DV_KEY = 0;
  public static final byte WEAK_PIN_CONTROL_ON = 0;
  /**
   * The SV_IDX_ and DV_IDX_ groups are plain ints with no link to any array length, so nothing
   * here checks that they fall inside the arrays they are used with.
   */
  public static final int SV_IDX_FAD_TYPE = 0;
  public static final int SV_IDX_PIN_CHK_LVL = 0;
  public static final int SV_IDX_PIN_MIN_LNG = 0;
  public static final int SV_IDX_FAD_LENGTH = 0;
  public static final int SV_IDX_TIMEOUT = 0;
  public static final int SV_IDX_EBANKING_DEF = 0;
  public static final int SV_IDX_APP1_TYPE = 0;
  public static final int SV_IDX_APP2_TYPE = 0;
  public static final int SV_IDX_PIN_CHNG = 0;
  public static final int SV_IDX_PIN_FATAL = 0;
  public static final int SV_IDX_PIN_WAIT = 0;
  public static final int SV_IDX_PIN_WAIT_TIME = 0;
  public static final int SV_IDX_SERIAL_CODE = 0;
  public static final int SV_IDX_APPi_CODEWORD = 0;
  public static final int SV_IDX_APP_PENALTY = 0;
  public static final int SV_IDX_REACTIVATION_FATAL = 0;
  public static final int SV_IDX_ITERATION_NB = 0;
  public static final int SV_IDX_APPi_CHK_DIGIT = 0;
  public static final int SV_IDX_APPi_LNG = 0;
  public static final int SV_IDX_SNP = 0;
  public static final int SV_IDX_APPi_DES = 0;
  public static final int SV_IDX_APPi_ENABLED = 0;
  public static final int SV_IDX_APPi_RHC_LNG = 0;
  public static final int SV_IDX_DF_NB = 0;
  public static final int SV_IDX_MSIGNATURE_DEF = 0;
  public static final int SV_IDX_ONLINE_SERVER_ACTIVATION = 0;
  public static final int DPJPHONEV1_HIGH_FAD_LENGTH = 0;
  public static final int DV_IDX_STATUS = 0;
  public static final int DV_IDX_SNS = 0;
  public static final int DV_IDX_APPi_IVLEFT = 0;
  public static final int DV_IDX_APPi_IVRIGHT = 0;
  public static final int DV_IDX_PIN_FATAL_COUNTER = 0;
  public static final int DV_IDX_PIN_WAIT_COUNTER = 0;
  public static final int DV_IDX_REACTIVATION_FATAL_COUNTER = 0;
  public static final int DV_IDX_DES1KEY = 0;
  public static final int DV_IDX_DES2KEY = 0;
  public static final int DV_IDX_PIN_SECRET = 0;
  public static final int DV_IDX_LAST_TIME_USED = 0;
  public static final int DV_IDX_LAST_EVENT_USED = 0;
  public static final byte APP_SIGNATURE = 0;
  public static final byte APP_IDENTIFICATION = 0;
  public static final byte BASE64 = 0;
  public static final long AESALGO = 0L;
  public static final long OATHALGO = 0L;
  public static final int ONLINE_SERVER_ACTIVATION_ENABLED = 0;
  public static final int ACODE_LNG_HEXA = 0;
  public static final int ACODE_LNG_DEC2 = 0;
  public static final byte DEC_1 = 0;
  public static final byte DEC_2 = 0;
  public static final byte DEC_3 = 0;
  public static final byte HEX = 0;
  public static final long COUNT_INCR = 0L;
  public static final long TIMER_UNIT = 0L;
  public static final long CHAL1_USED = 0L;
  public static final long LT_TI_USED = 0L;
  public static final long CHAL2_USED = 0L;
  public static final long REPEAT_DES = 0L;
  public static final long IV_L_USED = 0L;
  public static final long IV_R_USED = 0L;
  public static final long DP_ALGO = 0L;
  public static final long DP_HH_SYNC = 0L;
  public static final int DP_HH_SYNC_STEP_SIZE = 0;
  public static final int DP_HH_SYNC_T_RESCALE = 0;
  public static final long INPUT_TYPE = 0L;
  public static final long INPUT_FILL = 0L;
  public static final long INPUT_FILL2 = 0L;
  public static final long AUTH32_EXOR = 0L;
  public static final long CONCATENATED = 0L;
  public static final int MIN_RESP_LNG = 0;
  public static final byte SEC_LVL_NONE = 0;
  public static final byte SEC_LVL_CHECKSUM = 0;
  public static final byte SEC_LVL_HASH = 0;
  public static final byte SEC_LVL_NO_CHECK = 0;
  public static final int MAX_DPALGO_RHC_LNG = 0;
  public static final int MIN_DPALGO_OTP_LNG = 0;
  public static final int DEF_RHC_AND_OTP_LNG = 0;
  public static final short ALEA_LNG = 0;
  public static final short ALEA_CHS_MAX_LNG = 0;
  public static final int HIGH_SECURITY_SCHEME = 0;
  public static final int BASIC_SECURITY_SCHEME = 0;
  public static final int WRONG_MP_TIME = 0;
  public static final int APP_PENALTY_RESET = 0;
  public static final int APP_PENALTY_GEN_INVALID = 0;
  public static final int STATUS_LOCKED = 0;
  public static final int STATUS_ACTIVATED = 0;
  public static final int STATUS_NOT_ACTIVATED = 0;
  public static final int STATUS_REACTIVATION_LOCK = 0;
  public static final int STATUS_LOCKED_WAIT = 0;
  public static final int STATUS_GEN_INVALID_OTP = 0;
  public static final int STATUS_LOCKED_UNL_CHAL = 0;
  public static final int MSIGNATURE_MENU_ITEM_ON = 0;
  public static final int MSIGNATURE_SHOW_OTP_1ST = 0;
  public static final int MSIGNATURE_ID_INCLUDES_USERID = 0;
  public static final int MSIGNATURE_ENCRYPTED = 0;
  public static final int MSIGNATURE_ENABLED = 0;
  public static final int TDS_ENABLED = 0;
  public static final int SIGNATURE_ENABLED = 0;
  public static final int ERC_ENABLED = 0;
  public static final int TIME_SYNC_DIGIT_MASK = 0;
  public static final int EVENT_SYNC_DIGIT_MASK = 0;
  /**
   * DEBUG_ON is a constant boolean, so a branch guarded by it is settled at compile time in each
   * class that tests it, and changing it has effect only after those classes are recompiled.
   */
  public static final boolean DEBUG_ON = false;
  public static final short DEBUG_LVL = 0;
  public static final int WRONG_SEARCH_INDEX = 0;
  public static final int XFAD_IDX_ACODE1 = 0;
  
  // Hands this class to the obfuscator runtime when it is loaded
  static
  {
    // This runs once for each class loader, when the class is initialized. Reading one of the
    // constant fields above from another class does not trigger that initialization, because the
    // value is already copied into the reading class. Loading the class through Class.forName, or
    // reading a field through reflection, does trigger it.
    StringDecoder.loadConstants(VDS_Constant.class, 178);
  }
}
