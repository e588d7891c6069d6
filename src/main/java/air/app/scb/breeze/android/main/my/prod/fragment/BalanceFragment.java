/*
 * Shows the user's account balances in a list and drives the flow that enrolls this device for
 * balance viewing. onCreateView builds the list and picks one of three paths from stored
 * preferences: an empty-state screen with an action button, a background wait for the soft-token
 * refresh followed by loadAccountList, or a terms dialog whose acceptance gets an access token and
 * calls registerDevice. Registration and login failures come back through handleLoginError. It
 * maps server codes to dialogs, to an OTP dialog whose onVerify registers again with the entered
 * code, or to a return to the home screen. The static helpers take the fragment as an argument and
 * use the shared LiteLoginClient singleton, so they need the fragment attached to an activity when
 * called.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.BalanceListAdapter;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.ErrorMessageConverter;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.mobile2.DeviceRegisterCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import java.util.LinkedHashMap;
import java.util.List;

import javax.net.ssl.SSLException;

import unnamed.StringBuilderFactory;
import unnamed.BalanceBackClickListener;
import unnamed.TokenCallback;
import unnamed.BalanceLoginResponseListener;
import unnamed.AccountListCallback;
import unnamed.BalanceRegisterCallback;

import vfhrx.u;

/**
 * Implements OTPVerifyListener so that the LiteLoginOTPFragment opened by handleLoginError, which
 * gets this fragment through setListener, can hand the entered code back to onVerify.
 */
public class BalanceFragment extends BaseFragment implements OTPVerifyListener {

    public static final String FLAG_ABLE_LOGIN = null;
    public static final String TAG = null;

    /**
     * Created in onCreateView with no data and the login state read at that moment; it is not
     * rebuilt if the login state changes later.
     */
    public BalanceListAdapter listAdapter;
    public IconView iconView;
    public LinearLayout normalContainer, emptyStateContainer;
    public Button actionButton;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set by onAttach and kept so the delayed navigation in onBackPressed can still reach an
     * activity after getActivity() may have become null.
     */
    public Activity attachedActivity;

    public View rootView;

    static {
        u.a(BalanceFragment.class, 881);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_balance, null);

        BaseActivity baseActivity = (BaseActivity) getActivity();
        // The adapter starts empty; account data is requested later by loadAccountList, which
        // hands the fragment to AccountListCallback.
        listAdapter = new BalanceListAdapter(getActivity(), null, baseActivity.isLoggedIn());
        normalContainer = (LinearLayout) rootView.findViewById(R.id.normalContainer);
        emptyStateContainer = (LinearLayout) rootView.findViewById(R.id.footerViewContainer);
        actionButton = (Button) rootView.findViewById(R.id.actionButton);
        ListView lv = (ListView) rootView.findViewById(R.id.accountList);
        iconView = (IconView) rootView.findViewById(R.id.add);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.indexOfApps);
        // A pull-to-refresh reloads the accounts and clears the swipe spinner at once, so the wait
        // is shown only by the progress dialog that loadAccountList opens.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAccountList(BalanceFragment.this);
                refreshLayout.setRefreshing(false);
            }
        });
        // The add icon branches on login state. When logged in and the first flag is off, it
        // stores a soft-token parameter and asks SoftTokenUtil for the soft-token user. When
        // logged in and the flag is on, it opens BalanceSettingFragment. When logged out, it opens
        // LoginFragment with extra arguments.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                boolean isLoggedIn = baseActivity.isLoggedIn();
                String value = u.a(11241);
                String key = u.a(11242);
                if (isLoggedIn) {
                    Boolean featureEnabled = Boolean.valueOf(
                            MySharedPreferences.isFeatureEnabled(
                                    getActivity().getApplicationContext(), u.a(11243)));
                    if (!featureEnabled) {
                        showProgressDialog(u.a(11244));
                        // The stored parameter is a fixed prefix joined to a value read from the
                        // system secure settings, so it differs from device to device.
                        String softTokenParam = u.a(11245) + Settings.Secure
                                .getString(getActivity().getApplicationContext().getContentResolver(),
                                        u.a(11246));
                        MySharedPreferences.setSoftTokenParams(getActivity()
                                .getApplicationContext(), u.a(11247), softTokenParam);
                        // The progress dialog opened just above is handed to SoftTokenUtil
                        // together with the activity.
                        SoftTokenUtil.getInstance().getSoftTokenUser(getActivity(), progressDialog);
                    } else {
                        Fragment fragment = new BalanceSettingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(key, value);
                        fragment.setArguments(bundle);
                        ((BaseActivity) getActivity()).navigateToFragment(fragment, false);
                    }
                } else {
                    // Unlike the settings branch, the login branch navigates with the second
                    // argument true and adds three more arguments beside the shared key and value.
                    Fragment fragment = new LoginFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(key, value);
                    bundle.putString(u.a(11248), u.a(11249));
                    bundle.putBoolean(u.a(11250), true);
                    bundle.putString(u.a(11251), u.a(11252));
                    fragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
                }
            }
        });

        lv.setAdapter(listAdapter);

        // Chooses how the screen starts. With the flag on and the first stored selection equal to
        // a marker value, it shows the empty state. With the flag on otherwise, including when no
        // selection is stored, it loads the accounts. With the flag off, it shows the terms
        // dialog.
        if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(22181))) {
            Context context = getActivity().getApplicationContext();
            List<String> list = MySharedPreferences.getSelectedItems(u.a(22182), context);
            // Only the first stored item is compared, and a null list goes to the loading branch.
            if (list != null && list.get(0).equals(u.a(22183))) {
                // Hides the account list and shows the empty-state footer in its place; the list
                // adapter is still attached but is not loaded on this path.
                normalContainer.setVisibility(android.view.View.GONE);
                emptyStateContainer.setVisibility(android.view.View.VISIBLE);
                // Mirrors the add icon, except that a logged-in user goes straight to
                // BalanceSettingFragment with no soft-token check.
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        boolean isLoggedIn = baseActivity.isLoggedIn();
                        String value = u.a(11266);
                        String key = u.a(11267);
                        if (isLoggedIn) {
                            Fragment fragment = new BalanceSettingFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString(key, value);
                            fragment.setArguments(bundle);
                            ((BaseActivity) getActivity()).navigateToFragment(fragment, false);
                        } else {
                            Fragment fragment = new LoginFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString(key, value);
                            bundle.putString(u.a(11268), u.a(11269));
                            bundle.putBoolean(u.a(11270), true);
                            bundle.putString(u.a(11271), u.a(11272));
                            fragment.setArguments(bundle);
                            ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
                        }
                    }
                });

            } else {
                // The dialog is opened on the UI thread before the worker starts, so the user sees
                // a loading state during the wait.
                showProgressDialog(getResources().getString(R.string.str_loading_txt));
                //wait until the token refresh has finished before loading the account list
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // await blocks only this worker thread, never the UI thread, until the
                            // soft-token API signals that its refresh is done. Any exception,
                            // including an interrupt, is swallowed and loading goes ahead anyway.
                            SoftTokenAPI.refreshTokenFinished.await();
                        } catch (Exception e) {
                        }
                        // The worker needs an activity to post back to the UI thread, because
                        // loadAccountList opens a dialog and touches views.
                        if (mBaseActivity == null)
                            mBaseActivity = (BaseActivity) getActivity();
                        mBaseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadAccountList(BalanceFragment.this);
                            }
                        });
                    }
                };

                // A plain thread that is not tied to the fragment lifecycle, so it can finish
                // after the fragment has left the screen.
                Thread t = new Thread(runnable);
                t.start();
            }

        } else {
            // Reached only when the flag is off; the dialog's buttons lead either to device
            // registration or back to the home screen.
            showDialogForTNC(getActivity(), u.a(22184));
        }

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachedActivity = activity;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false at once and schedules the switch to MainHomeFragment 400 ms later on the
        // handler of the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time the delayed task runs, the fragment may be detached. It therefore
                // falls back from the stored activity to getActivity() and then to mBaseActivity.
                if (attachedActivity == null) {
                    attachedActivity = getActivity() != null ? getActivity() : ((Activity) mBaseActivity);
                }
                MainHomeFragment fragment = new MainHomeFragment();
                ((BaseActivity) attachedActivity).navigateToFragment(fragment, true);
            }
        }, 400);

        return false;
    }

    /**
     * Resets two feature flags and two stored selections, then leaves through onBackPressed. When
     * a third flag is off, it also wipes the stored tokens, registration id, user id and inbox
     * settings, and deletes every inbox notification. It needs getActivity() to be non-null
     * throughout.
     */
    public View.OnClickListener clearSessionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            Context appContext = baseActivity.getApplicationContext();
            MySharedPreferences.setFeatureStatus(appContext, u.a(11081), false);
            MySharedPreferences.setFeatureStatus(appContext, u.a(11082), false);
            MySharedPreferences.clearSelection(u.a(11083), appContext);
            MySharedPreferences.clearSelection(u.a(11084), appContext);
            boolean featureEnabled = MySharedPreferences.isFeatureEnabled(appContext, u.a(11085));
            if (!featureEnabled) {
                // Passing null for both values clears the stored access token, so a later login
                // must get a fresh one.
                MySharedPreferences.saveAccessToken(getActivity().getApplicationContext(), null, null);
                MySharedPreferences.saveRegistrationID(appContext, u.a(11086), null);
                MySharedPreferences.saveFeatureUserID(appContext, null);
                MySharedPreferences.putStringBySharedPreferences(getActivity().getApplicationContext(), u.a(11087), null);
                MySharedPreferences.saveInboxFeatureId(getActivity().getApplicationContext(), null);
                MySharedPreferences.setFeatureStatus(getActivity().
                        getApplicationContext(), u.a(11088), false);
                MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(),
                        u.a(11089), false);
                MySharedPreferences.saveInboxConfig(getActivity().getApplicationContext(), false);
                InboxNotificationDBUtil.getInstance(getActivity()).deleteAllNotification();
            }
            onBackPressed();
        }
    };

    @Override
    public void onVerify(String secureCode, final OTPVerifyCallback callback) {
        String deviceId = Settings.Secure.getString(getContext().getContentResolver(),
                u.a(22185));
        String deviceModel = Build.MODEL;

        String regId = MySharedPreferences.getRegistrationID(getActivity().getApplicationContext(), u.a(22186));
        LiteLoginClient client = LiteLoginClient.getInstance();
        client.deviceRegister(deviceId, deviceModel, u.a(22187), u.a(22188), secureCode,
                regId, new DeviceRegisterCallBack() {
                    @Override
                    public void onSuccess(DeviceRegistrationVO
                                                  deviceRegistrationResultVO) {
                        Log.d(u.a(11426), u.a(11427));
                        // The dialog is told of success before the new registration id is saved
                        // and before the device token is requested.
                        callback.success();
                        MySharedPreferences.saveRegistrationID(getActivity().getApplicationContext(),
                                u.a(11428), deviceRegistrationResultVO.registrationId);
                        // After a successful registration with the OTP, the device token is
                        // fetched by device id through TokenCallback.
                        fetchDeviceToken(BalanceFragment.this);
                    }

                    @Override
                    public void onFailed(int i, Exception exception) {
                        // For the OTP dialog, two specific server codes count as success; any
                        // other server code fails it. A failure that is not a ServerException
                        // also fails it. In every case the error is then shown
                        // through handleRegisterError.
                        if (exception instanceof ServerException) {
                            ServerException serverException = (ServerException) exception;
                            if (u.a(11424).equals(serverException.code)) {
                                callback.success();
                            } else if (u.a(11425).equals(serverException.code)) {
                                callback.success();
                            } else {
                                callback.fail();
                            }
                        } else {
                            callback.fail();
                        }
                        handleRegisterError(BalanceFragment.this, exception, true);
                    }
                });

    }

    /**
     * Hides any progress dialog first and then picks one reaction. An SSLException sends a local
     * broadcast and stops. A ServerException is matched against seven codes. Any other error shows
     * a generic message. Registration errors arrive here too through handleRegisterError.
     */
    public final void handleLoginError(Throwable throwable) {
        hideProgressDialog();
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (throwable instanceof SSLException) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
            StringBuilderFactory.sendLocalBroadcast(u.a(22162), broadcastManager);
            return;
        }
        if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // This code asks the user whether to force-enable balances; accepting it registers the
            // device, and declining it restores the previous token.
            if (u.a(22163).equals(serverException.code)) {
                showAcceptForceEnableDialog(getActivity(), getResources().getString(R.string.str_dialogForceEnableBalMessage));
            } else if (u.a(22164).equals(serverException.code)) {
                LiteLoginOTPFragment liteLoginOTPFragment = new LiteLoginOTPFragment();
                Bundle bundle = new Bundle();
                bundle.putString(u.a(22165), serverException.meta.otpSn);
                bundle.putString(u.a(22166), serverException.meta.otpPrefix);
                bundle.putString(u.a(22167), serverException.meta.keyIndex);
                bundle.putString(u.a(22168), serverException.meta.mobile);
                bundle.putString(u.a(22169), serverException.meta.base64Challenge);
                bundle.putString(u.a(22170), serverException.meta.modulus);
                bundle.putString(u.a(22171), serverException.meta.exponent);
                // The same value is stored under two different keys in the bundle.
                String extraKey = u.a(22172);
                String extraValue = u.a(22173);
                bundle.putString(extraKey, extraValue);
                bundle.putString(u.a(22174), extraValue);
                // Registering this fragment as the listener routes the entered code to onVerify. A
                // registration that fails there comes back here and can open the dialog again.
                liteLoginOTPFragment.setListener(this);
                liteLoginOTPFragment.setArguments(bundle);
                liteLoginOTPFragment.setCancelable(false);
                liteLoginOTPFragment.show(getFragmentManager(), u.a(22175));
            } else if (u.a(22176).equals(serverException.code)) {
                // The multiple-device and already-registered codes both attach
                // returnHomeClickListener, so closing the alert restores the token and returns
                // home.
                baseActivity.showAlertDialogWithParam(
                        getResources().getString(R.string.str_balance_multiple_device), false, returnHomeClickListener, null);
            } else if (u.a(22177).equals(serverException.code)) {
                // The access-denied and disabled alerts pass no click listener, so the user stays
                // on this screen.
                baseActivity.showAlertDialogWithParam(
                        getResources().getString(R.string.str_alert_dialog_access_denied), false, null, null);
            } else if (u.a(22178).equals(serverException.code)) {
                baseActivity.showAlertDialogWithParam(
                        getResources().getString(R.string.str_device_already_registered), false, returnHomeClickListener, null);
            } else if (u.a(22179).equals(serverException.code)) {
                baseActivity.showAlertDialogWithParam(
                        getResources().getString(R.string.str_alert_balance_disabled), false, null, null);
            } else if (u.a(22180).equals(serverException.code)) {
                // This code shows the server's own message and attaches BalanceBackClickListener
                // instead of the return-home listener used for unmatched codes below.
                WSServiceError error_message = ErrorMessageConverter.toServiceError(serverException);
                baseActivity.showAlertDialogWithParam(error_message,
                        false, new BalanceBackClickListener(BalanceFragment.this), null);
            } else {
                WSServiceError error_message = ErrorMessageConverter.toServiceError(serverException);
                baseActivity.showAlertDialogWithParam(error_message,
                        false, returnHomeClickListener, null);
            }
        } else {
            // Any failure that is neither SSL nor a server error shows the generic custom error
            // text with no follow-up action.
            baseActivity.showAlertDialogWithParam(getResources().getString(R.string.str_custom_error), false, null, null);
        }
    }

    /**
     * Shows a two-button dialog that cannot be dismissed by the user. OK registers the device with
     * a fixed registration type, and Cancel restores the previous client token.
     */
    public void showAcceptForceEnableDialog(Activity context, String message) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_alert_message_with_two_buttons);
        TextView txtmessage = (TextView) dialog.findViewById(R.id.remind_message);
        txtmessage.setText(message);
        Button btnOK = (Button) dialog.findViewById(R.id.btn_OK);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_Cancel);
        dialog.show();


        // The listeners are attached after show(), which still works because clicks are delivered
        // on the UI thread only after this method returns.
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                registerDevice(BalanceFragment.this, u.a(11452));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                restoreLiteToken(BalanceFragment.this);

            }
        });


    }

    /**
     * Restores the saved client token first, then switches to MainHomeFragment 400 ms later.
     */
    public View.OnClickListener returnHomeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            restoreLiteToken(BalanceFragment.this);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainHomeFragment fragment = new MainHomeFragment();
                    ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
                }
            }, 400);

        }
    };

    /**
     * Registers the device with no secure code and the given registration type. It shows a
     * progress dialog and leaves the result to BalanceRegisterCallback. The device id and stored
     * registration id are read each time it is called.
     */
    public static void registerDevice(final BalanceFragment balanceFragment, final String registrationType) {
        String deviceId = Settings.Secure.getString(balanceFragment.getContext().getContentResolver(),
                u.a(22153));
        String deviceModel = Build.MODEL;

        balanceFragment.showProgressDialog(balanceFragment.getResources().getString(R.string.str_loading_txt));

        String regId = MySharedPreferences.getRegistrationID(balanceFragment.getActivity().getApplicationContext(), u.a(22154));

        LiteLoginClient client = LiteLoginClient.getInstance();
        client.deviceRegister(deviceId, deviceModel, u.a(22155), registrationType, null,
                regId, new BalanceRegisterCallback(balanceFragment));
    }

    /**
     * Asks the client for a device token keyed by the secure-settings device id. The result goes
     * to TokenCallback.
     */
    public static void fetchDeviceToken(BalanceFragment balanceFragment) {
        String deviceId = Settings.Secure.getString(balanceFragment.getContext().getContentResolver(),
                u.a(22152));

        LiteLoginClient client = LiteLoginClient.getInstance();
        client.getDeviceToken(deviceId, new TokenCallback(balanceFragment));

    }

    /**
     * Wraps the default shared preferences in ObscuredSharedPreferences, the same wrapper
     * loadAccountList uses, and has the client restore its token from that store.
     */
    public static void restoreLiteToken(BalanceFragment balanceFragment) {
        ObscuredSharedPreferences pref = new ObscuredSharedPreferences(balanceFragment.getActivity().getApplicationContext(),
                PreferenceManager.getDefaultSharedPreferences(balanceFragment.getActivity().getApplicationContext()));
        LiteLoginClient client = LiteLoginClient.getInstance();
        client.restoreToken(pref);
    }

    /**
     * Routes every registration error through handleLoginError, so registration and login failures
     * share one code-to-dialog mapping.
     */
    public static void handleRegisterError(BalanceFragment balanceFragment, Throwable error, boolean scbRegister) {
        balanceFragment.handleLoginError(error);
    }

    /**
     * Must run on the UI thread because it opens a progress dialog. It reads the stored
     * account-number selection and requests the account list with the token store. It passes both
     * the fragment and that selection to AccountListCallback.
     */
    public static void loadAccountList(final BalanceFragment balanceFragment) {
        Context context_ = balanceFragment.getActivity().getApplicationContext();

        List<String> accountsNumberList = MySharedPreferences.getSelectedItems(u.a(22151),
                context_);

        balanceFragment.showProgressDialog(balanceFragment.getResources().getString(R.string.str_loading_txt));

        // The context comes from getContext() here, while the default preferences come from
        // getActivity(). Both resolve to the same application context.
        ObscuredSharedPreferences pref = new ObscuredSharedPreferences(balanceFragment.
                getContext().getApplicationContext(), PreferenceManager.
                getDefaultSharedPreferences(balanceFragment.getActivity().getApplicationContext()));
        LiteLoginClient client = LiteLoginClient.getInstance();

        client.getAccountList(pref, new AccountListCallback(balanceFragment, accountsNumberList));
    }

    /**
     * Shows a full-screen terms dialog that cannot be dismissed by the user. The dialog holds a
     * fixed message and a WebView with JavaScript turned on. OK gets an access token by one of two
     * routes and then registers the device. Cancel returns to the home screen.
     */
    public void showDialogForTNC(Activity context, String message) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_terms_and_condition);

        Window window = dialog.getWindow();
        // Removing the decor padding and setting both dimensions to fill the parent makes the
        // dialog cover the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.FILL_PARENT;

        window.setAttributes(params);

        TextView txtmessage = (TextView) dialog.findViewById(2131297853);
        txtmessage.setText(u.a(22189));

        WebView webView = (WebView) dialog.findViewById(R.id.remind_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(u.a(22190));


        final Button btnOK = (Button) dialog.findViewById(R.id.btn_OK);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_Cancel);
        btnOK.setEnabled(true);
        dialog.show();

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The OK button is turned off before either request starts, so a second tap cannot
                // launch a second registration.
                btnOK.setEnabled(false);
                // The first route needs three things: a cached 2FA token, the flag turned on, and
                // a logged-in user. Otherwise the second route fetches a pre-configured token from
                // the web service.
                if (LiteLoginClient.twoFAToken != null && MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(11031)) && ((BaseActivity) getActivity()).isLoggedIn()) {
                    dialog.dismiss();
                    // The access token is parsed as a JWT so that SoftTokenUtil can check its
                    // expiry against the current activity.
                    JWT jwt = new JWT(LiteLoginClient.twoFAToken.getAccessToken());
                    boolean isExpired = SoftTokenUtil.getInstance().isTwoFAExpired(jwt, getActivity());
                    if (!isExpired) {
                        // The cached 2FA access and refresh tokens are copied into the client
                        // singleton before registerDevice is called.
                        LiteLoginClient.getInstance()
                                .setAccessToken(LiteLoginClient.twoFAToken.getAccessToken(), LiteLoginClient.twoFAToken.getRefreshToken());
                        registerDevice(BalanceFragment.this, u.a(11032));
                    } else {
                        // An expired 2FA token skips registration here and starts the soft-token
                        // OTP login instead.
                        if (MySharedPreferences.isFeatureEnabled(
                                getActivity().getApplication(), u.a(11031)))
                            verifySoftTokenOtp(BalanceFragment.this);
                    }
                } else {
                    WSServiceFactory.getInstance().callMethod(u.a(11033), getActivity(), new OnResponseListener() {
                        @Override
                        public void onFailed(WSServiceError error) {
                            showAlertDialogWithParam(error);
                        }

                        @Override
                        public void onResult(Object result) {
                            // A null result neither dismisses the dialog nor registers the device.
                            if (result != null) {
                                PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) result;
                                // The client gets the returned tokens and customer name before the
                                // dialog closes and registration starts.
                                LiteLoginClient.getInstance().setAccessToken(preConfigTokenVO.getAccessToken(), preConfigTokenVO.getRefreshToken());
                                LiteLoginClient.getInstance().setCustomerName(preConfigTokenVO.getCustomerName());
                                dialog.dismiss();
                                registerDevice(BalanceFragment.this, u.a(19780));
                            }
                        }
                    }, null);
                }
            }
        });
        // Declining the terms goes to MainHomeFragment with no delay, unlike the back-press path.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                MainHomeFragment fragment = new MainHomeFragment();
                ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
            }
        });
    }

    /**
     * Builds a soft-token OTP and sends it in a login request. The reply is handled by
     * BalanceLoginResponseListener. It needs the fragment's mBaseActivity to be non-null.
     */
    public static void verifySoftTokenOtp(final BalanceFragment balanceFragment) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        OTPEntity otpEntity;
        // This value is kept as the key when the stored secret key cannot be read.
        String secretKey = u.a(22156);
        try {
            secretKey = MySoftTokenPlugin.getInstance()
                    .getString(balanceFragment.mBaseActivity.getApplicationContext(), u.a(22157));
        } catch (SoftTokenException e) {
            // keep the initial key value
        } finally {
            // the OTP is generated whether or not the stored key could be read
            try {
                otpEntity = MySoftTokenPlugin.getInstance()
                        .generateOTP(secretKey, balanceFragment.mBaseActivity.getApplicationContext());
            } catch (SoftTokenException e) {
                // If OTP generation fails, an empty OTPEntity is sent in its place, so the request
                // is still made.
                otpEntity = new OTPEntity();
            }
        }
        // The same params map goes to both helpers and then to callMethod. As a LinkedHashMap, it
        // keeps its entries in the order they were added.
        WSServiceFactory factory = StringBuilderFactory.putParamAndGetFactory(
                StringBuilderFactory.putOtpParams(otpEntity, params, u.a(22158), u.a(22159)), params, u.a(22160));
        factory.callMethod(u.a(22161), balanceFragment.getActivity(), new BalanceLoginResponseListener(balanceFragment), params);
    }

}
