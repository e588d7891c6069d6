/*
 * Shows recent transactions for the accounts a user picks in a filter dialog, and walks the user
 * through a terms dialog and device registration when the feature flag checked in onCreateView is
 * not set. When the flag is set, a worker thread waits for the token refresh and then posts
 * loadTransactions to the UI thread, which picks a selection from the filter adapter or from saved
 * preferences and asks LiteLoginClient for accounts or transactions. The terms dialog either
 * registers the device directly, requests an OTP, or fetches a pre-config token first.
 * Registration errors go through handleError, which can open a force-enable dialog or an OTP modal
 * that calls back into onVerify, and that method registers again and then fetches the device
 * token. The filter dialog, loadTransactions and the select-all box share selectedItems,
 * accountList, selectAllChecked and filterAdapter, and the static helpers reach this state through
 * the fragment they are passed.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.QuickTransactionAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TxnFilterAdapter;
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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.DeviceRegisterCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.Account;
import com.welnozo.breeze.mobile2.model.Customer;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.net.ssl.SSLException;

import unnamed.StringBuilderFactory;
import unnamed.DeviceTokenCallback;
import unnamed.QuickTransactionResponseListener;
import unnamed.QuickTransactionCallBack;
import unnamed.QuickTransactionCallback;
import unnamed.QuickTransactionRegisterCallBack;

import support.DialogWindowHelper;
import support.u;

/**
 * Implements OTPVerifyListener so the OTP modal opened in handleError can hand the entered code
 * back to onVerify.
 */
public class QuickTransactionFragment extends BaseFragment implements OTPVerifyListener {
    /**
     * Backs the list in the filter dialog; its current selection is read by loadTransactions when
     * called with isChecked true, and by the dialog when it ticks accounts.
     */
    public TxnFilterAdapter filterAdapter;
    /**
     * Starts with no data and is refilled through update, either with the callback results or with
     * an empty list when the selection is empty.
     */
    public QuickTransactionAdapter quickTransactionAdapter;
    /**
     * The selection last used by loadTransactions; null means nothing was saved, so the account
     * list is fetched instead of transactions.
     */
    public List<String> selectedItems;
    public static final String TAG = null;
    public SwipeRefreshLayout refreshLayout;
    public IconView filterButton;
    public View settingsView;
    /**
     * Rebuilt from scratch by saveInitialTXN on every call.
     */
    public ArrayList<String> accountKeys = new ArrayList<>();
    /**
     * The accounts shown in the filter dialog; refilled on each successful account fetch and
     * ticked or unticked in place by the select-all box.
     */
    public ArrayList<Account> accountList = new ArrayList<>();
    /**
     * Remembers the select-all box so it is restored when the filter dialog is opened again.
     */
    public boolean selectAllChecked;
    /**
     * Set in onCreateView; the worker thread there reads it again from getActivity if it is still
     * null.
     */
    public BaseActivity baseActivity;

    // Loads the encoded strings of this class.
    static {
        u.a(QuickTransactionFragment.class, 2211);
    }

    /**
     * Navigation to MainHomeFragment is deferred by 400 ms on a Handler, and false is returned at
     * once, before that navigation runs.
     */
    @Override
    public boolean onBackPressed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getActivity is read only when the delayed runnable runs, not when back was
                // pressed.
                Fragment fragment = new MainHomeFragment();
                ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
            }
        }, 400);
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is not attached to the container and its layout
        // params are not taken from it.
        View view = inflater.inflate(R.layout.fragment_quick_transaction, null);
        settingsView = view.findViewById(R.id.setting_view);
        filterButton = (IconView) view.findViewById(R.id.iconfont_filter);
        baseActivity = (BaseActivity) getActivity();
        // The login state is read once here and passed to the adapter; later updates pass it
        // again.
        quickTransactionAdapter = new QuickTransactionAdapter(getActivity(), null, baseActivity.isLoggedIn());
        ListView list = (ListView) view.findViewById(R.id.quick_transaction_list);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.quick_transaction_refresh_layout);
        filterAdapter = new TxnFilterAdapter(getActivity(), null, baseActivity.isLoggedIn());
        list.setAdapter(quickTransactionAdapter);
        Handler handler = new Handler();

        // With the flag set, transactions load at once; otherwise the terms dialog comes first and
        // its accept path leads to registration.
        if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(59138))) {
            // Shown before the worker thread starts; loadTransactions hides it on an empty
            // selection or shows it again while a request runs.
            showProgressDialog(getResources().getString(R.string.processing));
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Blocks only this worker thread until refreshTokenFinished releases it,
                        // so the UI thread is never held while the token refresh finishes.
                        SoftTokenAPI.refreshTokenFinished.await();
                    } catch (Exception e) {
                        // continue loading even if the wait is interrupted
                    }
                    // Guards against the field being cleared before the thread reaches this point.
                    if (baseActivity == null) {
                        baseActivity = (BaseActivity) getActivity();
                    }
                    // loadTransactions touches views and adapters, so it is posted back to the UI
                    // thread, and runs only if the fragment still has an activity then.
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                loadTransactions(QuickTransactionFragment.this, false);
                            }
                        }
                    });

                }
            })).start();
        } else {
            showDialogForTNC(getActivity(), u.a(59139));
        }

        // Pull-to-refresh reloads with the saved selection and stops the spinner at once, since
        // the progress dialog shown by loadTransactions marks the load instead.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTransactions(QuickTransactionFragment.this, false);
                refreshLayout.setRefreshing(false);
            }
        });

        // Opens the account filter; confirming there reloads the list.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();

            }
        });

        settingsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three outcomes: not logged in opens LoginFragment with its arguments; logged in
                // without the 2FA flag starts the soft token user lookup; logged in with the flag
                // opens BalanceSettingFragment.
                if (((BaseActivity)getActivity()).isLoggedIn()) {
                    Boolean isTwoFAEnable = Boolean.valueOf(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(4381)));
                    if (!isTwoFAEnable) {
                        showProgressDialog(u.a(4382));
                        // The user name is a fixed prefix joined to a value read from
                        // Settings.Secure, and it is saved as a soft token parameter before the
                        // lookup.
                        String userName = u.a(4383) + Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(), u.a(4384));
                        MySharedPreferences.setSoftTokenParams(getActivity().getApplicationContext(), u.a(4385), userName);
                        // The progress dialog is passed along so the lookup can deal with it once
                        // it finishes.
                        SoftTokenUtil.getInstance().getSoftTokenUser(getActivity(), progressDialog);
                    } else {
                        Fragment settingFragment = new BalanceSettingFragment();
                        Bundle bundle = new Bundle();
                        // The same key and value pair is also put in the login bundle below, so
                        // both target fragments receive it.
                        bundle.putString(u.a(4380), u.a(4379));
                        settingFragment.setArguments(bundle);

                        ((BaseActivity) getActivity()).navigateToFragment(settingFragment, true);
                    }
                } else {
                    // Besides the shared pair, the login fragment gets two more strings and a true
                    // flag.
                    Fragment loginFragment = new LoginFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(u.a(4380), u.a(4379));
                    bundle.putString(u.a(4386), u.a(4387));
                    bundle.putBoolean(u.a(4388), true);
                    bundle.putString(u.a(4389), u.a(4390));
                    loginFragment.setArguments(bundle);

                    ((BaseActivity) getActivity()).navigateToFragment(loginFragment, true);
                }
            }
        });
        return view;
    }

    /**
     * Static and driven by the fragment passed in. isChecked true takes the selection from
     * filterAdapter, false takes the saved one from preferences. The result is then one of three
     * cases: for example, saved null fetches the account list, saved [] clears the list with no
     * request, and saved [a, b] fetches transactions for those two keys.
     */
    public static void loadTransactions(QuickTransactionFragment fragment, boolean isChecked) {
        if (isChecked) {
            fragment.selectedItems = fragment.filterAdapter.getSelectionList();
        } else {
            // getActivity must be non-null here; the callers in onCreateView check it before
            // posting this call.
            Context context = fragment.getActivity().getApplicationContext();
            //otherwise take the saved filter selection from pref
            fragment.selectedItems = MySharedPreferences.getSelectedItems(u.a(59109), context);

        }
        // Nothing saved yet, so the account list is fetched and QuickTransactionCallBack carries
        // on from there with the fragment.
        if (fragment.selectedItems == null) {
            //get account
            fragment.showProgressDialog(fragment.getResources().getString(R.string.processing));
            ObscuredSharedPreferences guardedPrefs = new ObscuredSharedPreferences(
                    fragment.getActivity().getApplicationContext(), PreferenceManager.getDefaultSharedPreferences
                    (fragment.getActivity().getApplicationContext()));
            LiteLoginClient.getInstance().getAccountList(guardedPrefs, new QuickTransactionCallBack(fragment));
        } else if (fragment.selectedItems != null && fragment.selectedItems.size() == 0) {
            // An empty selection clears the list locally, with no request, and hides any progress
            // dialog left from onCreateView.
            fragment.hideProgressDialog();
            fragment.quickTransactionAdapter.update(new ArrayList<>(), fragment.baseActivity.isLoggedIn());
        } else {
            fragment.showProgressDialog(fragment.getResources().getString(R.string.processing));
            ObscuredSharedPreferences guardedPrefs = new ObscuredSharedPreferences(
                    fragment.getActivity().getApplicationContext(), PreferenceManager.getDefaultSharedPreferences
                    (fragment.getActivity().getApplicationContext()));
            // The second argument is passed as null and the selected keys go in as the filter.
            LiteLoginClient.getInstance().getTransactions(guardedPrefs, null, fragment.selectedItems, new QuickTransactionCallback(fragment));
        }
    }

    /**
     * Always clears two feature flags and two saved selections. When the flag read at the 2FA
     * check is off, it also clears the access token, registration id, feature user id, inbox
     * settings and the local notification table. It then goes home through onBackPressed. The
     * filter dialog uses it after repeated invalid token errors.
     */
    public View.OnClickListener logoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Context context = (((BaseActivity) getActivity()).getApplicationContext());
            MySharedPreferences.setFeatureStatus(context, u.a(4575), false);
            MySharedPreferences.setFeatureStatus(context, u.a(4576), false);
            MySharedPreferences.clearSelection(u.a(4577), context);
            MySharedPreferences.clearSelection(u.a(4578), context);
            //for 2FA
            if (!MySharedPreferences.isFeatureEnabled(context, u.a(4579))) {
                //clear pref
                MySharedPreferences.saveAccessToken(getActivity().getApplicationContext(), null, null);
                // The registration id is saved as null under its key, which removes the stored
                // value for later getRegistrationID calls.
                MySharedPreferences.saveRegistrationID(context, u.a(4580), null);
                MySharedPreferences.saveFeatureUserID(context, null);
                MySharedPreferences.putStringBySharedPreferences(getActivity().getApplicationContext(), u.a(4581), null);
                MySharedPreferences.saveInboxFeatureId(getActivity().getApplicationContext(), null);
                MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(), u.a(4582), false);
                MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(), u.a(4583), false);
                MySharedPreferences.saveInboxConfig(getActivity().getApplicationContext(), false);
                //clear local db notification
                InboxNotificationDBUtil.getInstance(getActivity()).deleteAllNotification();
            }
            // Reuses the delayed home navigation of onBackPressed.
            onBackPressed();
        }
    };

    /**
     * Restores the token before navigating home after the same 400 ms delay as onBackPressed;
     * handleError attaches it to alerts that end the flow.
     */
    public View.OnClickListener navigateHomeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            restoreToken2(QuickTransactionFragment.this);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Fragment fragment = new MainHomeFragment();
                    ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
                }
            }, 400);
        }
    };

    /**
     * Builds the same ObscuredSharedPreferences wrapper around the default preferences as the
     * request paths do, and passes it to restoreToken.
     */
    public static void restoreToken2(QuickTransactionFragment fragment) {
        ObscuredSharedPreferences guardedPrefs = new ObscuredSharedPreferences(
                fragment.getActivity().getApplicationContext(), PreferenceManager.getDefaultSharedPreferences
                (fragment.getActivity().getApplicationContext()));
        LiteLoginClient.getInstance().restoreToken(guardedPrefs);

    }

    /**
     * The saved selection is read before the dialog is built, and the dialog itself is built on
     * the UI thread. Each opening fetches the account list again, narrows it with the saved
     * selection, and ticks each account by the adapter's current selection.
     */
    public void showFilterDialog() {

        Context context = getActivity().getApplicationContext();
        // Captured as final so the async account callback can pass it to filterAccountListForTXN.
        final List<String> prefSelected = MySharedPreferences.getSelectedItems(
                u.a(59150), context);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog = new Dialog(getActivity(), R.style.FilterDialog);
                    dialog.setContentView(R.layout.dialog_filter);
                    // Animations are set on the window attributes before the dialog is shown.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFP;

                    // Clearing these flags lets the dialog window take focus and show the soft
                    // keyboard.
                    DialogWindowHelper.clearFlags(dialog.getWindow(),
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

                    final ListView list = (ListView) dialog.findViewById(R.id.filter_list);
                    IconView confirmButton = (IconView) dialog.findViewById(R.id.iconfont_done);
                    final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.all_checkbox);
                    // Restores the select-all state from the last opening before any accounts
                    // arrive.
                    checkBox.setChecked(selectAllChecked);
                    dialog.show();
                    Display display = ((BaseActivity) getActivity()).getWindowManager().
                            getDefaultDisplay();
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    // Height is 80% of the display height; for example, 2000 px gives 1600 px.
                    params.height = (int) (display.getHeight() * 0.80);
                    dialog.getWindow().setAttributes(params);
                    // Both callbacks of the account request below hide this dialog.
                    showProgressDialog(getResources().getString(R.string.processing));
                    list.setAdapter(filterAdapter);
                    //SharedPreference
                    ObscuredSharedPreferences guardedPrefs = new ObscuredSharedPreferences(
                            getActivity().getApplicationContext(), PreferenceManager.getDefaultSharedPreferences
                            (getActivity().getApplicationContext()));
                    LiteLoginClient.getInstance().getAccountList(guardedPrefs, new BaseCallBack() {

                        @Override
                        public void onSuccess(@Nullable Object object) {
                            Customer customer = (Customer) object;
                            hideProgressDialog();
                            // The saved selection taken before the dialog opened decides which
                            // accounts come back checked.
                            List<Account> accountList = LiteLoginClient.filterAccountListForTXN(customer, prefSelected, u.a(53019));
                            // Emptied or created on each successful load, so accounts from an
                            // earlier opening never stay in the list.
                            if (QuickTransactionFragment.this.accountList == null) {
                                QuickTransactionFragment.this.accountList = new ArrayList<>();
                            } else {
                                QuickTransactionFragment.this.accountList.clear();
                            }
                            // keep the checked accounts, ticked if the adapter has them selected
                            if (accountList != null) {
                                for (int i = 0; i < accountList.size(); i++) {
                                    if (accountList.get(i).isChecked()) {
                                        Account ui = accountList.get(i);
                                        List<String> adaptorSelected = filterAdapter.getSelectionList();
                                        if (adaptorSelected != null) {
                                            // Same key format as saveInitialTXN builds, so keys
                                            // from either place compare equal.
                                            String key = ui.getType() + u.a(53020)
                                                    + ui.getCurrencyCode() + u.a(53021) + ui.getAccountNumber();
                                            if (adaptorSelected.contains(key)) {
                                                ui.setChecked(true);
                                            } else {
                                                ui.setChecked(false);
                                            }
                                        } else {
                                            ui.setChecked(false);
                                        }
                                        QuickTransactionFragment.this.accountList.add(ui);
                                    }
                                }
                            }
                            // Passes the login state again so the adapter matches the current
                            // session.
                            filterAdapter.update(QuickTransactionFragment.this.accountList, baseActivity.isLoggedIn()); // prepare ui account adapter
                        }

                        @Override
                        public void onFailed(int errorCode, Exception ex) {
                            hideProgressDialog();
                            // Only the one server code below is handled; any other ServerException
                            // code just hides the progress dialog.
                            if (ex instanceof ServerException) {
                                ServerException serverException = (ServerException) ex;
                                String code = serverException.code;
                                if (u.a(53017).equals(code)) {
                                    // The counter is static, shared through SoftTokenAPI, and is
                                    // not reset here. Counts 1 to 4 show an invalid-token alert
                                    // and restore the token; the fifth, for example going from 4
                                    // to 5, shows a session-restart alert wired to logoutListener.
                                    SoftTokenAPI.invalidAccessTokenTimes++;
                                    if (SoftTokenAPI.invalidAccessTokenTimes > 4) {
                                        showAlertDialogWithParam(getResources().getString(R.string.error_session_restart), false, logoutListener);
                                    } else {
                                        showAlertDialogWithParam(getResources().getString(R.string.error_message_invalid_token), false, null);
                                        restoreToken2(QuickTransactionFragment.this);
                                    }
                                }
                            } else {
                                ((BaseActivity) getActivity()).showAlertDialogWithParam(u.a(53018), false, null, null);
                            }
                        }
                    });
                    // The dialog is dismissed first. A non-zero checkbox status loads with the
                    // adapter selection, and zero falls back to the saved selection.
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                            //get selected items from adapter
                            int flag = filterAdapter.getCheckboxStatus();
                            if (flag != 0) {
                                //getting selected list from adapter
                                loadTransactions(QuickTransactionFragment.this, true);
                            } else {
                                loadTransactions(QuickTransactionFragment.this, false);
                            }
                        }
                    });
                    // Ticks or unticks every account in the field list in place, stores the state
                    // for the next opening, and redraws the adapter.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                for (int i = 0; i < accountList.size(); i++) {
                                    accountList.get(i).setChecked(true);
                                }
                            } else {
                                for (int i = 0; i < accountList.size(); i++) {
                                    accountList.get(i).setChecked(false);
                                }
                            }
                            selectAllChecked = isChecked;
                            filterAdapter.update(accountList, baseActivity.isLoggedIn());
                        }
                    });
                }
            });
        } else {
            // Reached only when no activity is attached; the dialog is then not built.
            BreezeLog.e(u.a(59151), u.a(59152));
        }
    }

    /**
     * Builds one key per account, joins them with the separator and splits the result again on it.
     * For example, keys [A, B] become A+sep+B and then [A, B]. With no accounts the loop never
     * runs, and the result is the starting value of sum split on the separator.
     */
    public List<String> saveInitialTXN(List<Account> accountList){
        // Cleared first so keys from an earlier call do not pile up.
        if (this.accountKeys != null) {
            this.accountKeys.clear();
        }
        for (Account account : accountList) {
            String keyIndex = account.getType() + u.a(59144) + account.getCurrencyCode() + u.a(59145) + account.getAccountNumber();
            accountKeys.add(keyIndex);
        }
        String sum = u.a(59146);
        String separator = u.a(59147);
        for (int i = 0; i < accountKeys.size(); i++) {
            if (i == 0) {
                sum = accountKeys.get(i);
            } else {
                String key = StringBuilderFactory.newBuilder(sum, separator).append(accountKeys.get(i)).toString();
                sum = key;
            }
        }
        List<String> selectionList = null;
        if (sum != null) {
            // String.split treats the separator as a regular expression, and Arrays.asList returns
            // a fixed-size list, so callers cannot add to or remove from it.
            selectionList = Arrays.asList(sum.split(separator));
        }
        return selectionList;
    }

    /**
     * Reads the stored identifier, generates an OTP with it, and posts it with the request
     * payload. QuickTransactionResponseListener handles the reply.
     */
    public static void sendOtpRequest(QuickTransactionFragment fragment) {
        // LinkedHashMap keeps the parameters in the order they are put.
        final LinkedHashMap<String, Object> requestPayload = new LinkedHashMap<>();
        String identifier = u.a(59113);
        OTPEntity entity;
        try {
            // Overrides the default identifier only when the soft token plugin returns a value
            // without throwing.
            identifier = MySoftTokenPlugin.getInstance().getString(fragment.baseActivity.getApplicationContext(), u.a(59114));
        } catch (SoftTokenException e) {
            // the OTP is still generated below with the default identifier
        } finally {
            try {
                // Runs in finally, so an OTP is generated even after the identifier read failed;
                // if generation fails too, an empty OTPEntity is sent.
                entity = MySoftTokenPlugin.getInstance().generateOTP(identifier, fragment.baseActivity.getApplicationContext());
            } catch (SoftTokenException e) {
                entity = new OTPEntity();
            }
        }
        // The entity fields go into the payload first, then one more parameter is added before the
        // service call.
        WSServiceFactory factory = StringBuilderFactory.putParamAndGetFactory(
                StringBuilderFactory.putEntityParams(entity, requestPayload, u.a(59115), u.a(59116)),
                requestPayload, u.a(59117));
        factory.callMethod(u.a(59118), fragment.getActivity(), new QuickTransactionResponseListener(fragment), requestPayload);
    }

    public void showDialogForTNC(Activity context, String type) {
        // Not cancellable, so only the accept or decline buttons close it.
        final Dialog tncDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        tncDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tncDialog.setCancelable(false);
        tncDialog.setContentView(R.layout.dialog_masked_de);

        TextView titleView = (TextView) tncDialog.findViewById(R.id.modal_title);
        titleView.setText(u.a(59148));
        WebView mWebView = (WebView) tncDialog.findViewById(R.id.tnc_web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(u.a(59149));
        final Button acceptButton = (Button) tncDialog.findViewById(R.id.accept_btn);
        Button declineButton = (Button) tncDialog.findViewById(R.id.decline_btn);
        // Enabled on each showing; the accept handler disables it at once to stop repeated taps
        // while a request runs.
        acceptButton.setEnabled(true);
        tncDialog.show();

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptButton.setEnabled(false);
                // The direct device-register path needs a stored 2FA token, the feature flag and a
                // logged-in session; otherwise a pre-config token is fetched first.
                if (LiteLoginClient.twoFAToken != null && MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(4676)) && ((BaseActivity) getActivity()).isLoggedIn()) {
                    //Device register flow
                    tncDialog.dismiss();
                    // The 2FA access token is parsed as a JWT only to check its expiry.
                    JWT jwt = new JWT(LiteLoginClient.twoFAToken.getAccessToken());
                    if (!SoftTokenUtil.getInstance().isTwoFAExpired(jwt, getActivity())) {
                        // With an unexpired token, it becomes the client's access token before
                        // registration.
                        LiteLoginClient.getInstance().setAccessToken(LiteLoginClient.twoFAToken.getAccessToken(), LiteLoginClient.twoFAToken.getRefreshToken());
                        registerDevice(QuickTransactionFragment.this, u.a(4677));
                    } else if (MySharedPreferences.isFeatureEnabled(getActivity().getApplication(), u.a(4676))) {
                        // With an expired token, an OTP request is sent instead of registering.
                        sendOtpRequest(QuickTransactionFragment.this);
                    }
                } else {
                    //Pre-Configure flow
                    WSServiceFactory.getInstance().callMethod(u.a(4678), getActivity(), new OnResponseListener() {
                        @Override
                        public void onResult(Object response) {
                            // Registration starts only after the pre-config tokens and customer
                            // name are stored on the client and the dialog is dismissed.
                            if (response != null) {
                                PreConfigTokenVO vo = (PreConfigTokenVO)response;
                                LiteLoginClient.getInstance().setAccessToken(vo.getAccessToken(), vo.getRefreshToken());
                                LiteLoginClient.getInstance().setCustomerName(vo.getCustomerName());
                                tncDialog.dismiss();
                                registerDevice(QuickTransactionFragment.this, u.a(60023));
                            }
                        }

                        @Override
                        public void onFailed(WSServiceError wsServiceError) {
                           // On failure the terms dialog stays open, with the accept button left
                           // disabled.
                           hideProgressDialog();
                           showAlertDialogWithParam(wsServiceError);
                        }
                    }, null);
                }
            }
        });

        // Declining dismisses the dialog and returns to MainHomeFragment.
        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tncDialog.dismiss();
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) getActivity()).navigateToFragment(mainHomeFragment, true);
            }
        });
    }

    @Override
    public void onVerify(String otp, OTPVerifyCallback callback) {
        String deviceId = Settings.Secure.getString(getContext().getContentResolver(), u.a(59140));
        String regId = MySharedPreferences.getRegistrationID(getActivity().getApplicationContext(), u.a(59141));
        LiteLoginClient.getInstance().deviceRegister(deviceId, Build.MODEL, u.a(59142), u.a(59143), otp, regId, new DeviceRegisterCallBack() {
            @Override
            public void onFailed(int errorCode, Exception ex) {
                if (ex instanceof ServerException) {
                    ServerException serverException = (ServerException) ex;
                    String code = serverException.code;
                    // Two server codes are reported to the OTP dialog as success even though
                    // registration failed. Any other failure fails it.
                    if (u.a(4235).equals(code)) {
                        // The callback is told first, and the error is still passed to
                        // handleRegistrationError below.
                        callback.success();
                    } else if (u.a(4236).equals(serverException.code)) {
                        callback.success();
                    } else {
                        callback.fail();
                    }
                } else {
                    callback.fail();
                }
                // Runs for every failure, after the callback, so handleError may open another
                // dialog or the OTP modal again.
                handleRegistrationError(QuickTransactionFragment.this, ex, true);
            }

            @Override
            public void onSuccess(DeviceRegistrationVO deviceRegistrationVO) {
                // On success the new registration id is stored and the device token is then
                // fetched.
                callback.success();
                MySharedPreferences.saveRegistrationID(getActivity().getApplicationContext(), u.a(4237), deviceRegistrationVO.registrationId);
                fetchDeviceToken(QuickTransactionFragment.this);
            }
        });
    }

    /**
     * Registration here passes the token and no OTP; QuickTransactionRegisterCallBack handles the
     * result with the fragment it is given.
     */
    public static void registerDevice(QuickTransactionFragment fragment, String token) {
        fragment.showProgressDialog(fragment.getResources().getString(R.string.processing));
        String deviceId = Settings.Secure.getString(fragment.getContext().getContentResolver(), u.a(59110));
        String regId = MySharedPreferences.getRegistrationID(fragment.getActivity().getApplicationContext(), u.a(59111));
        LiteLoginClient.getInstance().deviceRegister(deviceId, Build.MODEL, u.a(59112), token, null, regId, new QuickTransactionRegisterCallBack(fragment));
    }

    /**
     * Set to true only when the user accepts the force-enable dialog, just before registration is
     * retried.
     */
    public boolean forceEnableRequested;

    /**
     * The type argument is shown as the dialog message. Yes retries registration with a different
     * token argument; no restores the token and closes the dialog.
     */
    public void showAcceptForceEnableDialog(Activity context, String type) {
        final Dialog forceDialog = new Dialog(context);
        forceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forceDialog.setCancelable(false);
        forceDialog.setContentView(R.layout.dialog_accept_force_enable);

        TextView messageView = (TextView) forceDialog.findViewById(R.id.message_view);
        messageView.setText(type);

        final Button yesBtn = (Button) forceDialog.findViewById(R.id.accept_btn);
        final Button noBtn = (Button) forceDialog.findViewById(R.id.decline_btn);

        forceDialog.show();

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                forceDialog.dismiss();
                // The flag is set before registerDevice, so it is already true when the
                // registration callback runs.
                forceEnableRequested = true;
                registerDevice(QuickTransactionFragment.this, u.a(4615));
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining puts the earlier token back before the dialog closes.
                restoreToken2(QuickTransactionFragment.this);
                forceDialog.dismiss();
            }
        });
    }

    //handle registration error
    public static void handleRegistrationError(QuickTransactionFragment fragment, Throwable t, boolean isDeviceRegister) {
        // Every registration error is passed on to handleError with its throwable.
        fragment.handleError(t);
    }

    public static void fetchDeviceToken(QuickTransactionFragment fragment) {
        // The device id comes from the same Settings.Secure lookup the registration calls use;
        // DeviceTokenCallback handles the reply.
        String deviceId = Settings.Secure.getString(fragment.getContext().getContentResolver(), u.a(59119));
        LiteLoginClient.getInstance().getDeviceToken(deviceId, new DeviceTokenCallback(fragment));
    }

    /**
     * An SSLException only sends a local broadcast and returns, with no dialog. A ServerException
     * is matched against a chain of codes, each opening its own dialog. Any other throwable shows
     * the default error alert.
     */
    public final void handleError(Throwable t) {
        if (t instanceof SSLException) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
            StringBuilderFactory.sendBroadcast(u.a(59120), broadcastManager);
            return;
        }
        // Read only after the SSL case, which needs no activity.
        BaseActivity baseActivity2 = (BaseActivity) getActivity();
        if (t instanceof ServerException) {
            ServerException serverException = (ServerException) t;
            String code = ((ServerException) t).code;
            // This code opens the force-enable dialog, whose yes button retries registration.
            if (u.a(59121).equals(code)) {
                //force enable dialog
                QuickTransactionFragment.this.showAcceptForceEnableDialog(this.getActivity(), getResources().getString(R.string.error_message_force_enable));
            } else {
                code = serverException.code;
                if (u.a(59122).equals(code)) {
                    // load modal view
                    LiteLoginOTPFragment fragment = new LiteLoginOTPFragment();
                    Bundle args = new Bundle();
                    args.putString(u.a(59123), serverException.meta.otpSn);
                    args.putString(u.a(59124), serverException.meta.otpPrefix);
                    args.putString(u.a(59125), serverException.meta.keyIndex);
                    args.putString(u.a(59126), serverException.meta.mobile);
                    args.putString(u.a(59127), serverException.meta.base64Challenge);
                    args.putString(u.a(59128), serverException.meta.modulus);
                    args.putString(u.a(59129), serverException.meta.exponent);
                    // The same value is stored under two different keys.
                    String argValue = u.a(59131);
                    args.putString(u.a(59130), argValue);
                    args.putString(u.a(59132), argValue);

                    fragment.setListener(this);
                    fragment.setArguments(args);
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), u.a(59133));
                } else {
                    code = serverException.code;
                    if (u.a(59134).equals(code)) {
                        // Too many OTP attempts: the alert's button restores the token and goes
                        // home.
                        baseActivity2.showAlertDialogWithParam(getResources().getString(R.string.err_message_otp_max_attempts), false, navigateHomeListener, null);
                    } else {
                        code = serverException.code;
                        if (u.a(59135).equals(code)) {
                            baseActivity2.showAlertDialogWithParam(getResources().getString(2131690138), false, null, null);
                        } else {
                            code = serverException.code;
                            if (u.a(59136).equals(code)) {
                                // This alert also sends the user home through
                                // navigateHomeListener.
                                baseActivity2.showAlertDialogWithParam(getResources().getString(R.string.error_message_resend_activation_code_new), false, navigateHomeListener, null);
                            } else {
                                code = serverException.code;
                                if (u.a(59137).equals(code)) {
                                    // An invalid OTP keeps the user on this screen, with no
                                    // listener on the alert.
                                    baseActivity2.showAlertDialogWithParam(getResources().getString(R.string.error_message_invalid_otp), false, null, null);
                                } else {
                                    // Any other code shows the message from ErrorMessageConverter
                                    // and then sends the user home.
                                    baseActivity2.showAlertDialogWithParam(ErrorMessageConverter.toServiceError(serverException), false, navigateHomeListener, null);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            baseActivity2.showAlertDialogWithParam(getResources().getString(R.string.DEFAULT_ERROR), false, null, null);
        }
    }


}
