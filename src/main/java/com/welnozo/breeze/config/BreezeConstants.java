/*
 * Holds shared static values for the rest of the app: one mutable flag, int codes, many String
 * fields, a pilot-module map and a replaceable list field, all read through the class name. Its
 * static block runs once, on first active use of the class, after every field initializer above
 * it. That block passes the class to StringDecoder.decodeFields first and only then builds
 * pilotModule2MenuMap through getPilotModule2MenuMap. Int fields set from a literal are
 * compile-time constants copied into callers, while the String fields set from null are not
 * constants and are read from this class at run time.
 */
package com.welnozo.breeze.config;

import java.util.HashMap;

import decoder.StringDecoder;

/**Constant class used to define any commonly used constants.*/
public class BreezeConstants {
    /**
     * Mutable shared flag, the only non-final boolean here; it starts false by default and keeps
     * whatever value the last writer assigned, since no statement in this class assigns it.
     */
    public static boolean isInbox;
	/**
	 * Like every int field here set from a literal, this is a constant expression, so callers
	 * compile its value into their own code. Reading it therefore never triggers this class's
	 * static block, and a changed value reaches a caller only once that caller is recompiled.
	 */
	public static final int DEBUG_LEVEL = 0;
	public static final int GET_PHOTO_GALLERY = 0;
	public static final int GET_PHOTO_CAMERA = 0;
	public static final int GET_PHOTO_CROP = 0;
	public static final int GET_PHOTO_PREVIEW = 0;
	public static final int Get_IMAGE_CROP = 0;
	public static final int MAIL_INBOX_LIST_SUCCESS = 0;
	public static final int MAIL_SENT_LIST_SUCCESS = 0;
	public static final int INIT_COMPOSE_SUCCESS = 0;
	public static final int INIT_REPLY_SUCCESS = 0;
	public static final int SEND_MAIL_SUCCESS = 0;
	public static final int DETAIL_MAIL_SUCCESS = 0;
	public static final int OPEN_QR_WEBVIEW = 0;
	public static final int PROFILE_LIST_UPDATE = 0;
	public static final int PROFILE_REFRESH = 0;
	/**
	 * String finals set from null are not constant expressions, so each read goes to this class at
	 * run time. The first such read from another class runs the static block to completion, so
	 * callers see these fields as they stand after StringDecoder.decodeFields has returned.
	 */
	public static final String STATE_COMPOSE = null;
	public static final String STATE_SENT = null;
	public static final String STATE_DETAIL = null;
	public static final String STATE_INBOX = null;
	public static final String FORGOT_PW_URL_SUFFIX = null;
	public static final String URL_IBANK_LOGIN_SUFFIX = null;
	public static final String REG_URL_SUFFIX = null;
	public static final String NO_LONGER_ACCESS_FEATURE = null;

    public static final String DEVICE_REGISTED_OTHER_USER = null;
	public static final String REPLACE_USER_REGISTED_DEVICE = null;
	public static final String RTP_BACKTO_LOGIN = null;
	public static final String RTP_BACKTO_LOGIN_NO_LOGOUT = null;
	
	/**
	 * When matching incoming text against one of these fields, put the field on the right, as in
	 * text.equals(FIELD) with text known non-null, or use Objects.equals. Calling a method on a
	 * field that holds null throws NullPointerException.
	 */
	public static final String SSO_APPLICATION_ID_DGL = null;
    public static final String SSO_APPLICATION_ID_RPR = null;
    public static final String SSO_APPLICATION_ID_CIP = null;
    public static final String SSO_APPLICATION_ID_CS2I = null;
	/**For TD*/
	public static final String SSO_APPLICATION_ID_TD = null;
    public static final String SSO_RPP_PAY = null;
    public static final String SSO_RPP_ONETIME = null;
    public static final String SSO_NAD_REG = null;
    public static final String SSO_PAYNET_RTP = null;
    public static final String SSO_PAYNET_NAD = null;
    public static final String SSO_PAYNET_ADDPAYEE = null;
    public static final String SSO_PAYNET_RPP = null;
    public static final String SSO_PAYNET_ONETIME = null;
    public static final String SSO_PAYNET_RTP_PAGEID = null;
    public static final String SSO_PAYNET_RTP_PAGEID_HISTORY = null;
    public static final String SSO_RPP_PAY_TRANSFER = null;
    public static final String SSO_TRAGET_SYSTEM_CS2I = null;
	public static final String SSO_APPLICATION_ID_HELPANDSERVICE = null;
	public static final String SSO_APPLICATION_ID_GBI = null;
    
    public static final String SSO_USER_DATA_SINGLE_TXN = null;
    public static final String SSO_USER_DATA_CARD_TXN = null;
    public static final String SSO_USER_DATA_BANNER_TXN = null;
    
    public static final String SSO_TARGET_FUNCTION_CIP = null;
    public static final String SSO_TARGET_FUNCTION_RPR = null;
    public static final String SSO_TARGET_FUNCITON_CVV = null;
    public static final String SSO_TARGET_FUNCITON_QR = null;
	/**For TD*/
	public static final String SSO_TARGET_FUNCTION_TD = null;
	public static final String SSO_TARGET_FUNCTION_HAS = null;
	public static final String GBI_TARGET_SYSTERM = null;
	public static final String GBI_TARGET_FUNCTION = null;
	public static final String OMF_TARGET_SYSTERM = null;
	public static final String OMF_TARGET_FUNCTION = null;
	public static final String WFX_TARGET_SYSTERM = null;
	public static final String WFX_TARGET_FUNCTION = null;
    //HelpService and Service
    public static final String SSO_TARGET_SYSTEM_HELPANDSERVICE = null;
    //Client to client
    public static final String SSO_TARGET_SYSTEM_C2Call = null;
    public static final String SSO_TARGET_SYSTEM_C2C = null;
    public static final String C2C_PERSONAL = null;
    public static final String C2C_PREMIUM = null;
    public static final String C2C_PRIORITY = null;
    public static final String C2C_PROFILE_PERSONAL = null;
    public static final String C2C_PROFILE_PREMIUM = null;
    public static final String C2C_PROFILE_PRIORITY = null;
    public static final String C2C_SUBJECT_ENQUIRY_PREMIUM = null;
    public static final String C2C_SUBJECT_PERSONAL = null;
    public static final String C2C_SUBJECT_PRIORITY = null;
    public static final String C2C_SUBJECT_PRODUCT_PREMIUM = null;
	/**For TD*/
	public static final String SSO_TARGET_SYSTEM_TD = null;

    public static final String SSO_TARGET_SYSTEM_RPR = null;
    public static final String SSO_TARGET_SYSTEM_CIP = null;
    public static final String SSO_TARGET_SYSTEM_RPP = null;
    public static final String SSO_TARGET_SYSTEM_RTP = null;
    public static final String SSO_TARGET_SYSTEM_RTOB = null;
    public static final String SSO_TARGET_SYSTEM_DATALOCKER = null;

    /**
     * Being final, these fields cannot be reassigned by ordinary assignment anywhere outside this
     * class's static initialisation. Every caller therefore reads the same value for the life of
     * the loaded class.
     */
    public static final String TAG_NAME_SERVICEINFO_URL = null;
    public static final String TAG_NAME_ANDROIDSETTINGS_URL = null;
    public static final String TAG_NAME_RTOB_OPEN_BANK_ACCOUNT_URL = null;
    public static final String TAG_NAME_CLICK_TO_PAY_URL = null;
    public static final String TAG_NAME_SIGNUP_URL = null;
    public static final String TAG_NAME_HOLIDAY_ALERT_URL = null;
    public static final String TAG_NAME_RTOB_APPLY_PRE_URL = null;
    public static final String TAG_NAME_VIEW_OFFERS_URL = null;
    public static final String TAG_NAME_CONTACT_NUMBER = null;
    public static final String TAG_NAME_HELP_URL = null;
    public static final String TAG_NAME_ABOUT_URL = null;
    
    /**
     * Use equals, not ==, against these fields: == compares references. A string built at run
     * time, for example from a server response, can hold the same characters as a field and still
     * be a different object.
     */
    public static final String ERR_AUTH_OTP = null;
	public static final String ERR_ST_FIVETIMES_INVALID_OTP = null;

    public static final String ERR_ST_ONETIME_INVALID_OTP = null;
    public static final String ERR_SESSION_TIME_OUT = null;
    public static final String ERR_SOFT_TOKEN_FAILED = null;
    public static final String ERR_PYMT_GENERAL_FAILURE = null;
    public static final String ERR_SEC_ST_OFFLINE_24HR_BLOCK = null;
    public static final String ERR_TMX_RED = null;

    public static final String ERR_SEC_JB_ROOT_DETECTION = null;
    public static final String ERR_CSL_DEBIT_CARDS_232 = null;
    public static final String ERR_CSL_DEBIT_CARDS_250 = null;

	public static final String REGIONS_URL = null;
	public static final String ATM_URL = null;
	public static final String BRANCH_URL = null;

	public static final String SOFT_TOKEN_TNC_URL = null;
    public static final String URL_TERMS_CONDITIONS = null;
    public static final String SCB_CRS_URL = null;
	public static final String REG_TNC_URL = null;
    public static final String REG_BRANCH_URL = null;

    public static final String channel = null;
    
    public static final String REG_LOGIN_OCP_URL = null;
	public static final String REG_LOGIN_URL = null;
	
	public static final String SUBSTANTIAL_PRESENCE_TEST_URL = null;
	
    public static final String SCB_OECD_URL = null;
    
    public static final String RPP_BACKTO_OVERVIEW = null;
	public static final String RPP_BACKTO_SETTING = null;
	public static final String RPP_BACKTO_OVER_USERCHANGED = null;
	public static final String RPP_BACKTO_OVER_USERNOCHANGE_NOTIFICATION = null;
	public static final String RPP_BACKTO_ADDPAYEE = null;
    public static final String RTP_BACKTO_OVERVIEW = null;
    public static final String RTOB_BACKTO_OVERVIEW = null;
    public static final String PRELOGIN_TAEGET_DUITNOWQRTRANSFER = null;
    public static final String TRANSACTION_HISTORY_BACKTO_SEE = null;
    public static final String TAG_PARAM_PRELOAD = null;
    public static final String OPTION_OFFER = null;
    
    public static final String ADD_PAYEE_STATUS_FAILED_ACTIVATION = null;
    public static final String ADD_PAYEE_STATUS_PENDING_ACTIVATION = null;
    public static final String ADD_PAYEE_STATUS_PENDING_DUAL_APPROVAL = null;
    public static final String ADD_PAYEE_STATUS_TERMINATED = null;
    public static final String ADD_PAYEE_STATUS_CANCELLED = null;
    public static final String ADD_PAYEE_STATUS_PENDING_TERMINATION = null;
    public static final String ADD_PAYEE_STATUS_FAILED_TERMINATION = null;
    public static final String ADD_PAYEE_STATUS_PENDING_APPROVAL_D = null;
    public static final String ADD_PAYEE_STATUS_PENDING_APPROVAL_E = null;
    public static final String ADD_PAYEE_STATUS_ACTIVE = null;
    
    /**
     * These fields are not constant expressions, so a switch over a status string cannot use them
     * as case labels. Callers need an if-else chain of equals checks, and the first matching
     * branch wins if two fields hold equal text.
     */
    public static final String TRANSACTION_STATUS_COMPLETED = null;
    public static final String TRANSACTION_STATUS_SUCCESSFUL = null;
    public static final String TRANSACTION_STATUS_PENDING_APPROVAL = null;
    public static final String TRANSACTION_STATUS_REJECTED = null;
    public static final String TRANSACTION_STATUS_SCHEDULED = null;
    public static final String TRANSACTION_STATUS_SUBMITTED = null;
    public static final String TRANSACTION_STATUS_PENDING_APPROVAL_FOR_DELETION = null;
    public static final String TRANSACTION_STATUS_CANCELLED = null;
    public static final String TRANSACTION_STATUS_DELETED = null;
    public static final String NOTIFICATION_STATUS_REJECTED = null;
    public static final String NOTIFICATION_STATUS_PENDING = null;
    
    // Banking Alerts Channel Id
    public static final String BANKING_ALERTS_CHANNEL_ID = null;
    //Marketing Alerts Channel Id
    public static final String MARKETING_ALERTS_CHANNEL_ID = null;
    
    public static final String SSO_URL_OFFERS = null;
	public static final String SSO_URL_UDP = null;
    public static final String SSO_DUITNOW_TITLE = null;
    public static final String ACTION_DANGER_NETWORK = null;
    
    //Authentication 2FA token
    public static final String TOKEN_2FA_COUNTER_EXCEEDED_ERROR = null;
    public static final String TOKEN_2FA_COUNTER_TOKEN_EXPIRED = null;
    public static final String TOKEN_2FA_COUNTER_TRANSACTION_CANCELLED = null;
    public static final String TOKEN_2FA_COUNTER_TOKEN_INVALID = null;
    public static final String TOUCH_ID_SUPPORT = null;
    public static final String GET_AUTH2_TRANSFER_TOKEN = null;
    
    public static final String RESOURCE_TYPE_PAYEE = null;
    public static final String RESOURCE_TYPE_CARD = null;
	public static final String RESOURCE_TYPE_ACCOUT = null;
    public static final String RESOURCE_TYPE_LOAN = null;
    public static final String MAXNUM_OTP = null;
	public static final String INVALID_OTP = null;
	public static final String OTP_EXPIRE_TIME = null;
	public static final String REQUIRE_OTP = null;
	public static final String ERR_OTP_ISNULL = null;
	public static final String ERR_OTP_SEND_FAILED = null;
	public static final String PAYEE_ALPHA_NUMERIC = null;
	public static final String PAYEE_REQUIRED = null;
	public static final String PAYEE_2FA_REQUIRED = null;
	/**
	 * A compile-time int constant like those at the top of the class. Any length check in another
	 * class that uses it gets the value fixed in when that class was compiled.
	 */
	public static final int TOKEN_2FA_LENGTH = 0;

	public static final String MENU_HELP_SERVICE = null;
    public static final String MENU_LOGIN = null;
	public static final String MENU_OVERVIEW = null;
    public static final String MENU_LOG_OUT = null;
	public static final String MENU_SETTINGS = null;
	public static final String MENU_CLICK_TO_PAY_POST = null;
	public static final String MENU_RTOB_POST = null;
	public static final String MENU_CARD_PAYMENTS = null;
	public static final String MENU_JOMPAY_PAYMENTS = null;
	public static final String MENU_FAQ = null;
	public static final String MENU_MY_ACCOUNTS = null;
	public static final String MENU_ADD_NEW_PAYEE_BILLER = null;
	public static final String MENU_TOUCH_ID = null;
	public static final String MENU_HOME_POST = null;
    public static final String MENU_HOME_PRE = null;
    public static final String MENU_PAYMENTS_HISTORY = null;
	public static final String MENU_OFFLINE_KEY = null;
    public static final String MENU_TRANSACTIONS = null;
	public static final String MENU_LOAN_PAYMENTS = null;
    public static final String MENU_MY_CREDIT_CARD_REWARDS = null;
	public static final String MENU_BRANCHES = null;
	public static final String MENU_CALL_CENTER = null;
	public static final String MENU_RTOB_PRE = null;
    public static final String MENU_MAILBOX = null;
    public static final String MENU_INBOX = null;
    public static final String MENU_PROFILE = null;
    public static final String MENU_PERSONALISE = null;
    public static final String MENU_OPEN_BANK_ACCOUNT = null;

    public static final String SOFT_KOKEN = null;
    public static final String ERROR_SEC_SECURITY_IMG_NOT_SET = null;

	public static final String ERR_PYMT_RPP_PAMT_PAYEE_TYPE = null;
    public static final String PACKAGE_NAME_APPLICATION = null;
    public static final String PACKAGE_NAME_CUSTOMER = null;
    public static final String PACKAGE_NAME_ACCOUNTS = null;
	public static final String PACKAGE_NAME_ACCOUNTOPENING = null;
	public static final String PACKAGE_NAME_ESTATEMENT = null;
    public static final String PACKAGE_NAME_CONTACT = null;
    public static final String PACKAGE_NAME_SECURITY = null;
    public static final String PACKAGE_NAME_PAYMENT = null;
    public static final String PACKAGE_NAME_LOAN = null;
    public static final String PACKAGE_NAME_COMMON = null;

    public static final String WS_APPLICATION_SERVICE = null;
    public static final String WS_CUSTOMER_SERVICE = null;
    public static final String WS_ACCOUNT_SERVICE = null;
	public static final String WS_ACCOUNT_OPENING_SERVICE = null;
	public static final String WS_ESTATEMENT_SERVICE = null;
    public static final String WS_CONTACT_SERVICE = null;
    public static final String WS_SECURITY_SERVICE = null;
    public static final String WS_PAYMENT_SERVICE = null;
    public static final String WS_LOAN_SERVICE = null;
    public static final String WS_COMMON_SERVICE = null;
    public static final String WS_CARD_SERVICE = null;

    /**
     * Unlike the String fields, these compile-time int constants can serve as case labels in a
     * switch. Within one switch, every label must have a distinct value or the switch does not
     * compile.
     */
    public static final int PAYEE_TYPE_BILL_PAYMENT = 0;
    public static final int PAYEE_TYPE_RPP_PAY = 0;
	public static final int PAYEE_TYPE_3RD_PARTY = 0;
	public static final int PAYEE_TYPE_INTERBANK = 0;
    
    public static final String ERROR_PAYMENT_TRANSACTION_AMOUNT_LESSER = null;
    public static final String ERROR_PAYMENT_INVALID_PAYEE_ACCOUNT_NO = null;
    public static final String ERROR_PAYMENT_DUPLICATE_PAYEE = null;
    public static final String ERROR_PAYMENT_NO_VALID_ACCOUNTS = null;
    public static final String ERROR_PAYMENT_JOMPAY_PAYEE_NOT_ALLOW = null;
    public static final String ERROR_GENERAL_EXCEPTION = null;
    public static final String ERROR_PRE_LOGIN_EXCEED_DEVICE_LIMIT = null;
    public static final String ERROR_PYMT_PIN_LOCK = null;
    public static final String ERROR_PYMT_INVALID_PIN = null;
    public static final String ERROR_ST_OFFLINE = null;
    public static final String ERROR_ST_REQUIRED = null;
    public static final String ERROR_ST_OFFLINE_REQUIRED = null;
    public static final String ERROR_ST_PUSH_NOTIFICATION = null;

	public static final String PILOT_MODULE_NAD_REG = null;
	public static final String PILOT_MODULE_RPP_PAY = null;
	public static final String PILOT_MODULE_CREDIT_TRANSFER = null;
	/**
	 * Blank final: the static block must assign it exactly once, and that assignment is the
	 * block's last statement. It is therefore still null while StringDecoder.decodeFields runs.
	 * The reference is fixed, but the HashMap it points to is mutable, so entries put into it are
	 * seen by every reader of this field.
	 */
	public static final HashMap<String, String> pilotModule2MenuMap;
	/**
	 * Not final, so any code may replace it. It defaults to null, and no assignment to it appears
	 * in this class.
	 */
	public static String PILOT_MODULE_LIST;

	public static final String userNameProduct = null;
	public static final String passwordProduct = null;
	public static final String userNameDebug = null;
	public static final String passwordDebug = null;

	/**
	 * Returns a new, empty HashMap on each call. The static block therefore stores an empty map in
	 * pilotModule2MenuMap. A caller invoking this method later gets a separate map whose entries
	 * are not shared with that field.
	 */
	public static HashMap<String,String> getPilotModule2MenuMap(){
		HashMap<String,String> map = new HashMap<String,String>();
		return map;
	}

	/**
	 * Although declared after getPilotModule2MenuMap, these static fields are still initialised in
	 * textual order before the static block at the end. The block therefore runs only after every
	 * field initializer in the class has run.
	 */
	public static final String MENU_ADD_A_NEW_PAYEE_BILLER = null;
	public static final String MENU_OTHER_BANKS = null;
	public static final String MENU_OMF = null;
	public static final String MENU_WFX = null;
	public static final String MENU_DUITNOWRTP_TISTORY = null;
	public static final String MENU_DUITNOWRTP_TRANSFER = null;
	public static final String MENU_TD_AC_OPEN = null;
	public static final String MENU_CIP = null;
	public static final String MENU_QR_TRANSFER = null;
	public static final String MENU_ABOUT = null;
	public static final String MENU_RPP_PAY_TRANSFER = null;

	public static final String OAUTH_SSO_REVERT_ERROR_MESSAGE = null;
	public static final String OAUTH_SSO_REVERT_WITH_ERROR = null;

	// initialises the constants of this class at load time, then builds the pilot module map
	static {
		// If this call throws an unchecked exception, the JVM wraps it in
		// ExceptionInInitializerError and marks the class as failed. Every later attempt to use
		// the class then throws NoClassDefFoundError, and pilotModule2MenuMap is never assigned.
		StringDecoder.decodeFields(BreezeConstants.class, 245);
		// Stores the fresh empty map returned by getPilotModule2MenuMap. From here on, every
		// reader of pilotModule2MenuMap shares this one instance, including any entries callers
		// add to it.
		pilotModule2MenuMap = getPilotModule2MenuMap();
	}
}
