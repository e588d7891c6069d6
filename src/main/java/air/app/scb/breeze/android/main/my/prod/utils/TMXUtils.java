/*
 * Drives a device-profiling library through static state shared by all callers. tmxConfig
 * initialises the shared TMXProfiling instance with the org id from Config and calls
 * configComplete on every path, including when initialisation throws. tmxProfile then picks a
 * session id, publishes it to WSService and LiteLoginClient, and starts profiling with a
 * TMXProfilingCallback. That session id is a QR or RTP id taken from LiteLoginClient, or otherwise
 * a hex digest of a random number and the current time. The isTMXProfileDone and canProfile flags
 * stop a second run from starting while one is pending, and waitProfileDone polls the done flag
 * for a bounded time.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.listener.TMXConfigCompleteListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;

import android.content.Context;
import android.util.Log;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.dalsalio.TrustDefender.TMXConfig;
import com.dalsalio.TrustDefender.TMXProfiling;
import com.dalsalio.TrustDefender.TMXProfilingOptions;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.jsoup.helper.StringUtil;

import unnamed.TMXProfilingCallback;

import vfhrx.u;

public class TMXUtils {

    public static final String TMX_HIGH_RISK_SUSPEND = null;

    public static final String PASS_TYPE = null;
    public static final String TOUCH_TYPE = null;
    public static final String ERROR_TOUCH_ENABLE = null;
    public static final String ERROR_NON_LOGIN = null;

    public static final String PASS_LOGIN = null;
    public static final String TOUCHID_LOGIN = null;
    public static final String ERROR_LOGIN = null;

    public static final String POST_ENABLE_TOUCHID_LOGIN = null;
    public static final String ENABLE_TOUCHID_LOGIN = null;
    public static final String ENABLE_BALANCES_LOGIN = null;
    public static final String ENABLE_TRANSACTIONS_LOGIN = null;

    static {
        u.a(TMXUtils.class, 561);
    }

    /**
     * Shared by tmxConfig, which calls init on it, and tmxProfile, which calls profile on it.
     */
    public static TMXProfiling tmxProfiling = TMXProfiling.getInstance();
    /**
     * Reset to false when a profile starts. Within this class it is set to true only when starting
     * the profile throws, and waitProfileDone polls it.
     */
    public static Boolean isTMXProfileDone = false;
    /**
     * Cleared when a profile starts. While it is false and isTMXProfileDone is false, tmxProfile
     * reports completion at once without profiling again.
     */
    public static Boolean canProfile = true;
    /**
     * Overwritten in tmxProfile, first with a provisional value and then with the chosen session
     * id.
     */
    public static String sessionID = u.a(18634);
    /**
     * Replaced each time a profile actually starts. Calls for which tmxProfile returns early do
     * not touch it.
     */
    public static TMXProfileCompleteListener profileListener;

    /**
     * Refreshed from Config on every tmxConfig call that gets past the enabled check.
     */
    public static String orgId;

    public static final Boolean tmxEnabled = true;

    /**
     *
     * Hex Converter
     *
     */
    public static String bytesToHex(byte[] data) {
        // Each byte is made unsigned (0 to 255). Values below 16 get the u.a(18635) prefix before
        // their one-digit hex, so byte 10 gives that prefix followed by "a".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            int value = data[i];
            // Adding 256 maps the signed range onto 0 to 255. For example, byte -1 becomes 255,
            // which is written as "ff".
            if (value < 0) {
                value += 256;
            }
            if (value < 16) {
                sb.append(u.a(18635));
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString().toLowerCase();
    }

    /**
     * A null error gives false. Otherwise the result is true only when errorCode equals one of the
     * three codes.
     */
    public static boolean isTMXHightRiskError(WSServiceError error) {
        return (error != null && (u.a(18636).equals(error.errorCode) || u.a(18637).equals(error.errorCode) || u.a(18638).equals(error.errorCode)) ? true : false);
    }

    /**
     * The listener is told configComplete whether the library is initialised or not, so the caller
     * always proceeds to the next step.
     */
    public static void tmxConfig(Context context, final TMXConfigCompleteListener listener) {
        String tag = u.a(18639);

        if (!tmxEnabled)  {
            Log.d(tag, u.a(18640));
            listener.configComplete();
            return;
        } else {
            Log.d(tag, u.a(18641));
        }

        orgId = Config.getInstance().ORG_ID;

        TMXConfig myConfig;
        try {
            // Profiling times out after 10 seconds. Location services are registered but are
            // turned off when the battery is low.
            myConfig =
                    new TMXConfig()
                            .setOrgId( orgId )
                            .setFPServer( u.a(18642) )
                            .setContext( context )
                            .setProfileTimeout(10, TimeUnit.SECONDS)
                            .setRegisterForLocationServices(true)
                            .setDisableLocSerOnBatteryLow(true)
                            .setScreenOffTimeout(0, TimeUnit.SECONDS);

            // Initialise the TrustDefender Mobile library
            tmxProfiling.init( myConfig );

            Log.d(tag, u.a(18643));

            listener.configComplete();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(tag, u.a(18644));
            listener.configComplete();
        }

    }

    public static void tmxProfile(final TMXProfileCompleteListener listener) {
        String tag = u.a(18645);

        if (!tmxEnabled)  {
            Log.d(tag, u.a(18646));
            listener.profileComplete();
            return;
        }

        // Blocks a repeat call while a run is pending, that is, after a start has cleared
        // canProfile without any failure setting isTMXProfileDone. Such a call just reports
        // profileComplete.
        if (!isTMXProfileDone && !canProfile) {
            Log.d(tag, u.a(18647));
            listener.profileComplete();
            return;
        }

        Log.d(tag, u.a(18648));

        // The flags are changed before the try block, so any call arriving while this run is
        // pending takes the early return above.
        profileListener = listener;
        isTMXProfileDone = false;
        canProfile = false;

        // This provisional id stays published to WSService if computing the digest below throws.
        sessionID = u.a(18649);

        WSService.tmxSessionId = sessionID;

        try {
            // The random int and the millisecond time are joined as decimal text and then hashed.
            // For example, 42 and 1000 give the string "421000". The digest algorithm and charset
            // are named by u.a values.
            Integer random = new SecureRandom().nextInt();
            Long timestamp = System.currentTimeMillis();
            MessageDigest messageDigest = MessageDigest.getInstance(u.a(18650));
            String session = bytesToHex(messageDigest.digest((random.toString() + timestamp.toString()).getBytes(u.a(18651))));

            // A QR session id from 2FA wins over an RTP one, and either wins over the freshly
            // computed digest. The digest is still computed in every case.
            if (LiteLoginClient.getInstance().isQRFrom2FA()) {
                sessionID = LiteLoginClient.qr_tmx_sessionId;
                WSService.tmxSessionId = LiteLoginClient.qr_tmx_sessionId;
                LiteLoginClient.TMX_SESSION_ID = LiteLoginClient.qr_tmx_sessionId;
            } else if (LiteLoginClient.getInstance().isRTPFrom2FA()) {
                sessionID = LiteLoginClient.rtp_tmx_sessionId;
                WSService.tmxSessionId = LiteLoginClient.rtp_tmx_sessionId;
                LiteLoginClient.TMX_SESSION_ID = LiteLoginClient.rtp_tmx_sessionId;
            } else {
                sessionID = session;
                WSService.tmxSessionId = session;
                LiteLoginClient.TMX_SESSION_ID = session;
            }

            TMXProfilingOptions options = new TMXProfilingOptions();
            // A blank session id leaves the options without one.
            if (!StringUtil.isBlank(sessionID)) {
                options.setSessionID(sessionID);
            }

            // Completion of a successful start is left to TMXProfilingCallback. Nothing in this
            // method sets isTMXProfileDone on that path.
            tmxProfiling.profile(options, new TMXProfilingCallback());

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(tag, u.a(18652));

            // Marking the run done on failure lets waitProfileDone return at once. canProfile
            // stays false.
            isTMXProfileDone = true;
            listener.profileComplete();

        }
    }

    /**
     * Blocks the calling thread, sleeping 100 ms per loop, until the done flag is set or about
     * 3000 ms pass. It returns true in both cases. An interrupted sleep is printed and the loop
     * simply continues.
     */
    public static boolean waitProfileDone() {

        if (isTMXProfileDone) {
            return true;
        }

        long startTime = new Date().getTime();
        // Timeout - 3000 ms
        while(!isTMXProfileDone && (new Date().getTime() - startTime) <  3000) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

}
