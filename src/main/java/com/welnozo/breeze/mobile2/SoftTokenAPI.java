/*
 * Holds state shared by the soft token code as public static members. These are integer codes for
 * notification types and statuses, offline-mode values, string keys, the current ChallengeOTP, a
 * server time difference and two CountDownLatch fields that threads can wait on. Nothing here is
 * private or synchronized, so any class can read and overwrite the non-final fields. The static
 * initializer hands the class to StringDecoder.initClass the first time SoftTokenAPI is
 * initialized.
 */
package com.welnozo.breeze.mobile2;

import com.welnozo.breeze.mobile2.model.ChallengeOTP;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import strings.StringDecoder;

/**
 * Every member is public and static and there are no methods, so all reads and writes go straight
 * to the fields from any thread. Apart from the volatile field, nothing here orders those accesses
 * between threads.
 */
public class SoftTokenAPI {
    public static final int DEVICE_LOGOUT = 0;
    public static final int DEVICE_UNINSTALL = 0;

    /**
     * Offline-mode values for transaction, login, TMX login, debit card and RPP registration. As
     * non-final static ints they start at 0 unless the static initializer or other code assigns
     * them.
     */
    public static int TXN_OFFLINE_MODE;
    public static int LOGIN_OFFLINE_MODE;
    public static int TMX_LOGIN_OFFLINE_MODE;
    public static int DEBIT_CARD_OFFLINE_MODE;
    public static int RPP_REGISTRATION_OFFLINE_MODE;

    public static final int KEY_IS_REGISTERED = 0;
    public static final String SC_MOBILE_KEY = null;
    public static final int KEY_ALREADY_ENABLE = 0;
    public static final String FEATURE_REGISTRATION_ID = null;
    /**
     * Volatile, so once one thread writes the string, later reads on other threads see it without
     * extra locking.
     */
    public volatile static String softTokenTNCString;
    public static boolean NOTIFICATION_LAUNCH_APP;
    public static final int DEVICE_IS_REGISTERED = 0;

    public static final int DEVICE_DISABLED = 0;
    public static long timeDiffServer;
    /**
     * One ChallengeOTP for the whole process: each write replaces the previous object, so every
     * reader sees whichever one was stored last.
     */
    public static ChallengeOTP challengeOTP;
    public static long backToHomeTimeStamp;
    public static String rejectedDetail;
    public static boolean FEATURE_DISABLED;
    public static boolean checkDGLApprovePushStatus;
    public final static String ST_DIALOG_FRAGMENT = null;
    public final static String DGL_FORGET_PIN_FRAGMENT = null;
    public final static String SOFT_TOKEN_FIRST_LAUNCH = null;
    public static final String NOTIFICATION_REFERENCE_NUMBER = null;
    public static final int RECEIVE_REMOTE_PUSH_NOTIFICATION = 0;
    public static final int REJECT_PUSH_NOTIFICATION_SUMMARY = 0;
    public static final int CONFIRM_REJECT_PUSH_NOTIFICATION = 0;
    public static final int CHECK_NOTIFICATION_STATUS = 0;
    // Notification Type
    public static int NOTIFICATION_TYPE;
    public final static int NOTIFICATION_TYPE_TWOFA_LOGIN = 0;
    public final static int NOTIFICATION_TYPE_TMX_LOGIN = 0;
    public final static int NOTIFICATION_TYPE_RPP = 0;
    public final static int NOTIFICATION_TYPE_DEBIT_CARD = 0;
    public final static int NOTIFICATION_TYPE_DGL = 0;
    public final static int NOTIFICATION_TYPE_DUITNOWRTP2FA = 0;
    public final static int NOTIFICATION_TYPE_TRANSFER = 0;
    public final static int NOTIFICATION_TYPE_TRANSFER_ADD = 0;
    public final static int NOTIFICATION_TYPE_DUITNOWQR2FA = 0;
    public final static int NOTIFICATION_TYPE_DUITNOWQR = 0;
    // Notification Message Status
    public final static int NOTIFICATION_STATUS_PENDING = 0;
    public final static int NOTIFICATION_STATUS_APPROVE = 0;
    public final static int NOTIFICATION_STATUS_REJECT = 0;
    public final static int NOTIFICATION_QUERY_STATUS_FAILED = 0;
    /**
     * Null until assigned; every caller that reads this field shares the same map object.
     */
    public static Map<String, String> notificationMessage;
    public static boolean NOTIFICATION_ENABLED;
    public static final String DEVICE_ID = null;
    public static final String DEVICE_TOKEN = null;

    public static String DEVICE_REGISTRATION;
    public static final String USR_DEVICE_REGISTRATIONID = null;
    public static String deviceToken;
    public static final String ST_REGISTRATION_ID = null;
    public static final String USR_REGISTERED_ST = null;
    public static final String USER_EBID = null;
    public static String OFFLINE_MODE;
    public static final String ST_NOTIFICATION_TIMESTAMP = null;
    public static final String USR_PIN_LOCKED = null;
    public static final String USR_LOGIN_SAME_DEVICE = null;
    public static boolean BACKGROUND_NOTIFICATION_ENABLED;
    //DGL OFFLINE MODE
    public static int DGL_OFFLINE_MODE;

    public static String SALT;
    public static String PUBLIC_KEY;

    //Refresh Token
    public static CountDownLatch refreshTokenFinished;
    /**
     * A CountDownLatch, like refreshTokenFinished above, lets threads block in await until
     * countDown brings its count to zero. Once at zero it never resets, so a fresh latch must be
     * assigned before the next wait.
     */
    public static CountDownLatch loadSoftTokenTNCFinished;
    public static String notificationId;
    public static String sendNotificationTimestamp;
    public static String notificationTspChallengeCode;
    public static String userEbid;
    public static String LOCKED;
    public static String SERIAL_NUMBER;
    public static String TEMP_DEVICE_ID;
    public static String AUTHORIZATION_CODE;
    public static String transactionOfflineMode;
    /**
     * Plain static int counter that starts at 0 and that any caller can raise or reset.
     */
    public static int invalidAccessTokenTimes;

    static {
        // Static fields are filled in by the string protection runtime
        StringDecoder.initClass(SoftTokenAPI.class, 313);
    }
}
