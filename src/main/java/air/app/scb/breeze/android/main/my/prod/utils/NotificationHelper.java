/*
 * Builds the app's preset notification dialogs and fetches a deep-link SSO mapping. Each preset
 * method chooses the title, message and button labels from StringDecoder, along with drawables and
 * listeners, and passes them to showDialog, which posts a DialogTask onto the activity's UI
 * thread. The listeners run later, when a button is tapped, and mostly navigate within the
 * BaseActivity or call LiteLoginClient with a callback. Separately, getDeepLinkMappingResource
 * downloads JSON on a new thread, parseDeepLinkMapping maps it with Jackson, and the result is
 * saved through MySharedPreferences before the caller's callback runs.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringBuilderFactory;
import unnamed.FeatureStatusCallback;
import unnamed.SoftTokenStatusCallback;
import unnamed.InboxConfigCallback;
import unnamed.QrSliderRunnable;

import ObfuscatedStrings.StringDecoder;

/**
 * This class is to show different notifications used in different scenarios.
 */
public class NotificationHelper {
    public static NotificationHelper instance;

    public static boolean isLoginFromSettings = false;
    public static boolean isLoginFromSecureMail = false;
    public static String INBOX_NOTIFICATION_EBID = null;
    public static String inboxNotificationJourneyID = null;
    public static Intent intent = null;

    // prepares the encoded strings of this class
    static {
        // Runs once when the class is initialized, so it comes before every StringDecoder.decode
        // call in both the static and instance methods below.
        StringDecoder.init(NotificationHelper.class, 292);
    }

    /**
     * Lazy singleton with double-checked creation; the lock taken is SoftTokenUtil's class object,
     * so creation also waits on any other code holding that same lock.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (SoftTokenUtil.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * native dialog
     *
     * @param titleColor          0 - black, 1 - red
     * @param hideNegativeButton  1 - hide, otherwise show
     */
    public final void showDialog(final Activity activity, final int titleColor, final String title, final String message,
                            final int hideNegativeButton, final String positiveButtonLabel, final String negativeButtonLabel,
                            final int backgroundRes, final int imageRes,
                            final OnNotificationDialogListener positiveListener, final OnNotificationDialogListener negativeListener) {
        // A null activity shows nothing, and its listeners are never called.
        if (activity == null) {
            return;
        }

        // Arguments are reordered here to match the DialogTask constructor, which takes title
        // before titleColor and the two drawables before the button labels. runOnUiThread runs the
        // task at once when already on the UI thread and posts it otherwise.
        activity.runOnUiThread(new DialogTask(this, activity, title, titleColor, message,
                backgroundRes, imageRes, positiveButtonLabel, negativeButtonLabel, hideNegativeButton, positiveListener, negativeListener));
    }

    public void showDeviceIsRestricted(Activity activity) {
        // The title is null, so it is hidden and titleColor has no effect; the negative button is
        // hidden, general_btn_blue_stk becomes the layout background and dialog_background the
        // image.
        showDialog(activity, 0, null, StringDecoder.decode(16078), 1, StringDecoder.decode(16079), StringDecoder.decode(16080), R.drawable.general_btn_blue_stk, R.drawable.dialog_background, null, null);
    }

    public void showDialogForExternalLink(final Activity hostActivity, final String link, final String message) {
        // On confirm, opens the link inside InfoWebFragment; the host must be a BaseActivity or
        // the cast throws when the button is tapped.
        OnNotificationDialogListener positiveListener = new OnNotificationDialogListener() {
            @Override
            public void action() {
                Fragment fragment = new InfoWebFragment();

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(59089), StringDecoder.decode(59090));
                bundle.putString(StringDecoder.decode(59091), link);
                fragment.setArguments(bundle);
                ((BaseActivity) hostActivity).navigateToFragment(fragment);
            }
        };

        // Passing 2 keeps the negative button visible, and with no negative listener that button
        // only closes the dialog; backgroundRes 0 keeps the layout background.
        showDialog(hostActivity, 0, null, message, 2, StringDecoder.decode(16081), StringDecoder.decode(16082), 0, R.drawable.dialog_bkgd_03, positiveListener, null);
    }


    public void showInboxForbiddenOpen(Activity activity){
        // Zero for both drawables keeps the layout's default background and image.
        showDialog(activity, 0, null, StringDecoder.decode(16083), 1, StringDecoder.decode(16084), StringDecoder.decode(16085), 0, 0, null, null);
    }

    public void showInboxRegistrationCommonError(Activity activity){
        showDialog(activity, 1, StringDecoder.decode(16086), StringDecoder.decode(16087), 1, StringDecoder.decode(16088), StringDecoder.decode(16089), R.drawable.general_btn_blue_stk, R.drawable.dialog_background, null, null);
    }

    public void showInboxRegistrationFailedToInbox(final Activity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        OnNotificationDialogListener positiveListener = new OnNotificationDialogListener() {
            @Override
            public void action() {
                Fragment fragment = new InboxFragment();
                ((BaseActivity) hostActivity).navigateToFragment(fragment);
            }
        };
        showDialog(hostActivity, 1, StringDecoder.decode(16090),
                StringDecoder.decode(16091), 1, StringDecoder.decode(16092), StringDecoder.decode(16093), R.drawable.general_btn_blue_stk, R.drawable.dialog_background, positiveListener, null);
    }

    public void showInboxRegistrationFailedToOverview(final Activity hostActivity, String eCode) {
        if (hostActivity == null) {
            return;
        }
        OnNotificationDialogListener positiveListener = new OnNotificationDialogListener() {
            @Override
            public void action() {
                ((BaseActivity) hostActivity).createOverviewFragment(false, null);
            }
        };

        String message;

        // Three cases: an eCode equal to one known code gets its own fixed message, any other
        // non-null eCode is embedded between two fixed text pieces (a code "X1" becomes prefix +
        // "X1" + suffix), and null gets a generic message.
        if (eCode != null && StringDecoder.decode(16094).equals(eCode)) {
            message = StringDecoder.decode(16095);
        } else {
            if (eCode != null) {
                message = StringBuilderFactory.concat(StringDecoder.decode(16096), eCode, StringDecoder.decode(16097));
            } else {
                message = StringDecoder.decode(16098);
            }
        }

        showDialog(hostActivity, 1, StringDecoder.decode(16099),
                message, 1, StringDecoder.decode(16100), StringDecoder.decode(16101), R.drawable.general_btn_blue_stk, R.drawable.dialog_background, positiveListener, null);
    }


    public void showInboxRegistrationFailedToQRSlider(final Activity hostActivity, String errorMessage) {
        if (hostActivity == null) {
            return;
        }
        OnNotificationDialogListener positiveListener = new OnNotificationDialogListener() {
            @Override
            public void action() {
                BaseActivity activity = (BaseActivity) hostActivity;
                // action() already runs on the UI thread from the click handler, so this runs the
                // QrSliderRunnable immediately rather than queueing it.
                activity.runOnUiThread(new QrSliderRunnable(NotificationHelper.this, activity));
            }
        };
        showDialog(hostActivity, 1, null,
                StringDecoder.decode(16102), 1, StringDecoder.decode(16103), StringDecoder.decode(16104), R.drawable.general_btn_blue_stk, R.drawable.dialog_background, positiveListener, null);
    }


    public void showInboxRegistrationFailedToSoftToken(final Activity hostActivity, String errorMessage) {
        if (hostActivity == null) {
            return;
        }
        OnNotificationDialogListener positiveListener = new OnNotificationDialogListener() {
            @Override
            public void action() {
                Fragment fragment = new RegSTSuccessFragment();
                ((BaseActivity) hostActivity).navigateToFragment(fragment);
            }
        };

        // Unlike the other presets, this one shows the caller's errorMessage as the message body.
        showDialog(hostActivity, 1, StringDecoder.decode(16105),
                errorMessage, 1, StringDecoder.decode(16106), StringDecoder.decode(16107), R.drawable.general_btn_blue_stk, R.drawable.dialog_background, positiveListener, null);

    }

    /**
     * settingType selects what both buttons do and must be non-null, since equals is called on it
     * when either button is tapped; both buttons are shown (value 2).
     */
    public void showInboxSettingsDisabled(final Activity hostActivity, String message, final String settingType) {
        if (hostActivity == null) {
            return;
        }
        // The negative button makes the server-side change for the given settingType: one value
        // deletes the inbox notification feature, two others patch customer preferences, and any
        // other value only closes the dialog.
        OnNotificationDialogListener negativeListener = new OnNotificationDialogListener() {
            @Override
            public void action() {

                if (settingType.equals(StringDecoder.decode(59282))) {
                    if (hostActivity != null) {
                        ((BaseActivity) hostActivity).showProgressDialog(hostActivity.getResources().getString(R.string.initializing));
                        // The progress dialog is shown before the asynchronous delete; the feature
                        // id comes from MySharedPreferences, and InboxConfigCallback receives the
                        // result.
                        String featureId = MySharedPreferences.getInboxFeatureId(hostActivity.getApplicationContext());
                        LiteLoginClient.getInstance().deleteInboxNotification(featureId, new InboxConfigCallback(NotificationHelper.this, hostActivity));
                    }
                } else {
                    boolean isInboxSetting = settingType.equals(StringDecoder.decode(59283));
                    // Both patch branches send the same value and featureCode; they differ only in
                    // the setting field, the first argument and the callback type.
                    String featureCode = StringDecoder.decode(59284);
                    String activeValue = StringDecoder.decode(59285);

                    if (isInboxSetting) {
                        if (hostActivity != null) {
                            ((BaseActivity) hostActivity).showProgressDialog(hostActivity.getResources().getString(R.string.initializing));
                            CustomerPreferences preferences = new CustomerPreferences();
                            preferences.value = activeValue;
                            preferences.featureCode = featureCode;
                            // In the inbox case the setting field reuses the featureCode string.
                            preferences.setting = featureCode;
                            LiteLoginClient.getInstance().patchFeatureByCustomerPreferences(StringDecoder.decode(59286), preferences, new FeatureStatusCallback(NotificationHelper.this, hostActivity));
                        }
                    } else if (settingType.equals(StringDecoder.decode(59287))) {
                        if (hostActivity != null) {
                            ((BaseActivity) hostActivity).showProgressDialog(hostActivity.getResources().getString(R.string.initializing));
                            CustomerPreferences preferences = new CustomerPreferences();
                            preferences.value = activeValue;
                            preferences.featureCode = featureCode;
                            preferences.setting = StringDecoder.decode(59288);
                            LiteLoginClient.getInstance().patchFeatureByCustomerPreferences(StringDecoder.decode(59289), preferences, new SoftTokenStatusCallback(NotificationHelper.this, hostActivity));
                        }
                    }
                }
            }
        };

        // The positive button opens system settings: one settingType goes to the app's
        // notification settings, and any other is passed on to the notification channel settings
        // helper.
        OnNotificationDialogListener positiveListener = new OnNotificationDialogListener() {
            @Override
            public void action() {
                if (settingType.equals(StringDecoder.decode(59351))) {
                    SoftTokenUtil.getInstance().goToAppNotificationSettings(hostActivity);
                } else {
                    SoftTokenPushNotificationUtil.getInstance().goToNotificationChannelSettings(hostActivity.getApplicationContext(), settingType);
                }
            }
        };

        showDialog(hostActivity, 0, null, message, 2, StringDecoder.decode(16108), StringDecoder.decode(16109), 0, 0, positiveListener, negativeListener);
    }

    public void showNoPoorInternetError(Activity activity) {
        showDialog(activity, 0, null, StringDecoder.decode(16110), 1, StringDecoder.decode(16111), StringDecoder.decode(16112), R.drawable.general_btn_blue_stk, R.drawable.dialog_background, null, null);
    }

    public void showSCMobileKeyIsRegistered(Activity activity) {
        showDialog(activity, 0, null, StringDecoder.decode(16113), 1, StringDecoder.decode(16114), StringDecoder.decode(16115), 0, 0, null, null);
    }

    /**
     * Reads the whole stream in 1024-byte chunks, closes it, turns the bytes into a String with
     * the platform default charset and maps that JSON with Jackson. Any failure, including empty
     * input or JSON that does not fit DeepLinkSsoMappingResponse, is logged at debug level and the
     * method returns null.
     */
    public static DeepLinkSsoMappingResponse parseDeepLinkMapping(InputStream inputStream) {
        Map<String, String> resultMap = new HashMap<>();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DeepLinkSsoMappingResponse jobject = null;
        String result = null;
        try {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            inputStream.close();
            byteArrayOutputStream.flush();
            byte buff[] = byteArrayOutputStream.toByteArray();
            result = new String(buff);

            ObjectMapper mapper = new ObjectMapper();
            jobject = mapper.readValue(result, DeepLinkSsoMappingResponse.class);

        } catch (Exception ex) {
            String exceptionMsg = ex.getLocalizedMessage();
            BreezeLog.d(StringDecoder.decode(16077), exceptionMsg);
        }
        return jobject;
    }

    /**
     * Starts a new thread for the network call, so the method returns at once; the callback then
     * runs on that background thread, not the UI thread, after success and failure alike.
     */
    public static void getDeepLinkMappingResource(Context context, final String url, final Runnable callback) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL jsonUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) jsonUrl.openConnection();
                    // 5000 ms limit on connecting only.
                    connection.setConnectTimeout(5000);
                    connection.setRequestMethod(StringDecoder.decode(59064));

                    // Only HTTP 200 responses are parsed and saved; any other status skips both
                    // without logging, and the callback still runs.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        // On a parse failure resultMap is null and is passed to the save call as
                        // is.
                        DeepLinkSsoMappingResponse resultMap = parseDeepLinkMapping(inputStream);
                        MySharedPreferences.saveDeepLinkMappingResource(resultMap, context);
                    }

                } catch (Exception e) {
                    String error = StringBuilderFactory.newBuilder(StringDecoder.decode(59065)).append(e.getLocalizedMessage()).toString();
                    BreezeLog.d(StringDecoder.decode(59066), error);
                }

                if (callback != null)
                    callback.run();
            }
        });

        thread.start();
    }

    /**
     * Callback for one dialog button; the click listeners call action() on the UI thread after
     * dismissing the dialog.
     */
    public interface OnNotificationDialogListener {
        void action();
    }


}
