/*
 * Exposes TrustDefender TMX profiling to Cordova JavaScript through three decoded action names.
 * One action sets up the shared static TMXProfiling with an org ID and server taken from the
 * arguments. A second profiles with an optional session ID and up to five custom attributes, and a
 * third starts a session-ID profile and schedules a QRTmxProfileRunnable to run 3000 ms later.
 * That runnable receives this plugin, the callback and the profiling handle, and SessionIdNotifier
 * answers only while profileComplete is false. initialize asks for two runtime permissions when
 * the plugin loads.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsalio.TrustDefender.TMXConfig;
import com.dalsalio.TrustDefender.TMXEndNotifier;
import com.dalsalio.TrustDefender.TMXProfiling;
import com.dalsalio.TrustDefender.TMXProfilingHandle;
import com.dalsalio.TrustDefender.TMXProfilingOptions;
import com.dalsalio.TrustDefender.TMXStatusCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.QRTmxProfileRunnable;

import ObfuscatedStrings.StringDecoder;

public class QRTmxSDK extends CordovaPlugin {
    /**
     * One static instance shared by every plugin instance; its init call in execute sets it up for
     * the profile calls.
     */
    public static TMXProfiling profile = TMXProfiling.getInstance();
    /**
     * Null until startProfiling runs; each startProfiling call replaces it with a new false flag.
     */
    public AtomicBoolean profileComplete;
    /**
     * Completion callback for startProfiling; it returns the session ID even when the status is
     * not TMX_OK and only records that status.
     */
    public class SessionIdNotifier implements TMXEndNotifier
    {
        public CallbackContext callbackContext;

        public SessionIdNotifier(final CallbackContext callbackContext)
        {
            this.callbackContext = callbackContext;
        }

        @Override
        public void complete(final TMXProfilingHandle.Result result)
        {
            FirebaseCrashlytics.getInstance().log(StringDecoder.decode(8628) + result.getSessionID().toString());

            if(result.getStatus() != TMXStatusCode.TMX_OK) {
                FirebaseCrashlytics.getInstance().recordException(new Exception(StringDecoder.decode(8629)+result.getStatus().toString()));
            }

            // Sends success only while the flag is false, then sets it.
            if (!profileComplete.get()) {
                profileComplete.set(true);
                String sessionID = result.getSessionID();
                callbackContext.success(sessionID);
            }
        }
    }

    /**
     * Completion callback for the options-based profile: on TMX_OK it sends a two-field JSON
     * object, otherwise an error with the status text.
     */
    public class ProfileResultNotifier implements TMXEndNotifier{

        public CallbackContext callbackContext;

        public ProfileResultNotifier(final CallbackContext callbackContext) {
            this.callbackContext = callbackContext;
        }

        @Override
        public void complete(final TMXProfilingHandle.Result result) {
            TMXStatusCode profileStatus = result.getStatus();
            String sessionID = result.getSessionID(); // get the session ID
            FirebaseCrashlytics.getInstance().log(StringDecoder.decode(8006)+sessionID);

            try{
                if(profileStatus == TMXStatusCode.TMX_OK) {
                    JSONObject res = new JSONObject();
                    res.put(StringDecoder.decode(8007), sessionID);
                    res.put(StringDecoder.decode(8008), profileStatus.toString());
                    callbackContext.success(res);
                }else {
                    callbackContext.error(profileStatus.toString());
                    FirebaseCrashlytics.getInstance().recordException(new Exception(StringDecoder.decode(8009)+profileStatus.toString()));
                }
            } catch (JSONException e) {
                // A failure while building the JSON is reported to the caller as an error rather
                // than thrown.
                callbackContext.error(e.toString());
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the delayed runnable runs on that
     * thread after 3000 ms; the method always returns true.
     */
    public final boolean startProfiling(final CallbackContext callbackContext){
        profileComplete = new AtomicBoolean(false);
        final TMXProfilingHandle handle = profile.profile(new SessionIdNotifier(callbackContext));
        new Handler().postDelayed(new QRTmxProfileRunnable(this,callbackContext,handle), 3000);
        return true;
    }


    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {
        // 65535, the largest char value, marks an action name that matched none of the three
        // names.
        char c = 65535;
        if (action.equals(StringDecoder.decode(44022))) {
            c = 0;
        } else if (action.equals(StringDecoder.decode(44020))) {
            c = 1;
        } else if (action.equals(StringDecoder.decode(44021))) {
            c = 2;
        }
        if (c == 0) {
            try {
                // Uses a 10-second profile timeout and location-service registration, disabled on
                // low battery, with a screen-off timeout of 0 seconds.
                TMXConfig config = new TMXConfig().setContext(this.cordova.getActivity().getApplicationContext()).setProfileTimeout(10, TimeUnit.SECONDS).setRegisterForLocationServices(true).setDisableLocSerOnBatteryLow(true).setScreenOffTimeout(0, TimeUnit.SECONDS);
                // The org ID and the server are each set only when their argument exists and is
                // not equal to a decoded sentinel value.
                if (args != null && args.length() > 0 && !args.getString(0).equals(StringDecoder.decode(44023))) {
                    config.setOrgId(args.getString(0));
                }
                if (args != null && args.length() > 1 && !args.getString(1).equals(StringDecoder.decode(44023))) {
                    config.setFPServer(args.getString(1));
                }
                profile.init(config);
                callbackContext.success(StringDecoder.decode(44025));
            } catch (JSONException e) {
                callbackContext.error(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(new Exception(StringDecoder.decode(44026) + e.getMessage().toString()));
            }
            // Returns true even after a JSONException, because the callback has already been
            // answered.
            return true;
        } else if (c != 1) {
            // An unknown action returns false, so Cordova treats it as unhandled.
            return c == 2 && startProfiling(callbackContext);
        } else {
            try {
                TMXProfilingOptions options = new TMXProfilingOptions();
                if (!(args == null || args.length() <= 0 || args.getString(0).equals(StringDecoder.decode(44023)))) {
                    options.setSessionID(args.getString(0));
                }
                // At most the first five attributes are kept; for example, a seven-element array
                // sends elements 0 to 4.
                if (!(args == null || args.length() <= 1 || args.getJSONArray(1).length() <= 0)) {
                    List<String> attributes = new ArrayList<>(5);
                    for (int i = 0; i < (args.getJSONArray(1).length() <= 5 ? args.getJSONArray(1).length() : 5); i++) {
                        attributes.add(args.getJSONArray(1).getString(i));
                    }
                    options.setCustomAttributes(attributes);
                }
                profile.profile(options, new ProfileResultNotifier(callbackContext));
            } catch (JSONException e) {
                callbackContext.error(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(new Exception(StringDecoder.decode(44024) + e.getMessage().toString()));
            }
            return true;
        }
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        int firstPermissionStatus, secondPermissionStatus;

        // Create object for placing all needed permission requests in
        List<String> permissionsList = new ArrayList<String>(3);

        String firstPermission = StringDecoder.decode(44027);
        firstPermissionStatus = ContextCompat.checkSelfPermission(this.cordova.getActivity(), firstPermission);

        String secondPermission = StringDecoder.decode(44028);
        secondPermissionStatus = ContextCompat.checkSelfPermission(this.cordova.getActivity(), secondPermission);

        // Queue each permission that is not yet granted
        if (firstPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(firstPermission);
        }

        if (secondPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(secondPermission);
        }

        // Will not prompt user if they previously granted all permission(s) requested
        if (!permissionsList.isEmpty()) {
            // The rationale check only writes a log line; the permission request below is made
            // either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.cordova.getActivity(), firstPermission) || ActivityCompat.shouldShowRequestPermissionRationale(this.cordova.getActivity(), secondPermission)) {
                Log.d(StringDecoder.decode(44029), StringDecoder.decode(44030)+String.valueOf(permissionsList));
            }
            // Only permissions not yet granted are requested, with request code 1.
            ActivityCompat.requestPermissions(this.cordova.getActivity(), permissionsList.toArray(new String[permissionsList.size()]), 1);
        } else {
            Log.d(StringDecoder.decode(44029), StringDecoder.decode(44031));
        }
    }
}
