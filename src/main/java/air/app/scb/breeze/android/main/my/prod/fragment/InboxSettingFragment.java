package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.HashMap;

import unnamed.DeviceRegistrationCallback;
import unnamed.InboxSettingDeviceRegistrationListener;
import unnamed.InboxSettingCallBack;
import unnamed.InboxSettingCallback;
import unnamed.MarketingAlertsOnCallback;
import unnamed.InboxReRegisterCallback;
import unnamed.InboxDisableCallback;
import unnamed.InboxSettingResponseListener;
import unnamed.InboxSettingSaveCallback;
import unnamed.ShowDialogTask;
import unnamed.InboxSettingTokenCallback;

import ObfuscatedStrings.StringDecoder;

/**
 * Inbox settings: the inbox on/off switch and, while it is on, the banking-alerts (push) and
 * marketing (other) boxes. Turning the switch on registers the device for the inbox (fetching a
 * registration id first when the device has none); turning it off deletes the registration. Each
 * box patches its customer preference. The service names, feature code and keys are the ones the
 * inbox slider uses for the same calls.
 */
public class InboxSettingFragment extends BaseFragment {

    public Switch inboxSwitch;
    public CheckBox pushCheckBox;
    public CheckBox otherCheckBox;
    public View inboxOptionsLayout;
    public BaseActivity baseActivity;
    /** The access token from the pre-config token call, used when no two-factor token is held. */
    public String fallbackAccessToken;
    /** Set while a switch or box change is being sent, so the listeners ignore the UI updates. */
    public boolean submitting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox_setting, container, false);
        baseActivity = (BaseActivity) getActivity();
        inboxSwitch = (Switch) view.findViewById(R.id.inboxSettingBtn);
        pushCheckBox = (CheckBox) view.findViewById(R.id.bankingAlertsBox);
        otherCheckBox = (CheckBox) view.findViewById(R.id.marketingAlertsBox);
        inboxOptionsLayout = view.findViewById(R.id.bankingAndMarketing);

        boolean inboxOn = MySharedPreferences.isInboxConfig(getActivity().getApplicationContext());
        inboxSwitch.setChecked(inboxOn);
        inboxOptionsLayout.setVisibility(inboxOn ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.inboxSetting_mainMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.getSlidingMenu().toggle();
            }
        });

        inboxSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog(getResources().getString(R.string.connecting_to_scb));
                if (inboxSwitch.isChecked()) {
                    requestRegistration(InboxSettingFragment.this);
                } else {
                    String featureId = MySharedPreferences.getInboxFeatureId(getActivity().getApplicationContext());
                    LiteLoginClient.getInstance().deleteInboxNotification(featureId, new InboxDisableCallback(InboxSettingFragment.this));
                }
            }
        });

        pushCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (!button.isPressed()) {
                    return;
                }
                showProgressDialog(getResources().getString(R.string.connecting_to_scb));
                patchPreference(checked, checked ? new InboxSettingCallback(InboxSettingFragment.this)
                        : new InboxSettingCallBack(InboxSettingFragment.this));
            }
        });

        otherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (!button.isPressed()) {
                    return;
                }
                showProgressDialog(getResources().getString(R.string.connecting_to_scb));
                patchPreference(checked, checked ? new MarketingAlertsOnCallback(InboxSettingFragment.this)
                        : new InboxSettingSaveCallback(InboxSettingFragment.this));
            }
        });
        return view;
    }

    public final void patchPreference(boolean value, BaseCallBack callBack) {
        CustomerPreferences preferences = new CustomerPreferences();
        preferences.value = String.valueOf(value);
        LiteLoginClient.getInstance().patchFeatureByCustomerPreferences(StringDecoder.decode(52594), preferences, callBack);
    }

    /**
     * A device without a registration id first gets one (InboxSettingDeviceRegistrationListener, which then
     * retries); otherwise the token call leads straight to registerInbox.
     */
    public static void requestRegistration(InboxSettingFragment fragment) {
        String registrationId = MySharedPreferences.getRegistrationID(fragment.getActivity(), StringDecoder.decode(47692));
        if (registrationId == null) {
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(52552), fragment.getActivity(),
                    new InboxSettingDeviceRegistrationListener(fragment), null);
        } else {
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(52552), fragment.getActivity(),
                    new InboxSettingResponseListener(fragment), null);
        }
    }

    /** Clears any earlier inbox registration, then registers again (InboxReRegisterCallback). */
    public static void retryRegistration(InboxSettingFragment fragment) {
        String featureId = MySharedPreferences.getInboxFeatureId(fragment.getActivity().getApplicationContext());
        if (featureId == null) {
            callCreateInbox(fragment);
        } else {
            LiteLoginClient.getInstance().deleteInboxNotification(featureId, new InboxReRegisterCallback(fragment));
        }
    }

    public static void callCreateInbox(InboxSettingFragment fragment) {
        fragment.mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.registerInbox();
            }
        });
    }

    /** Registers the device for the inbox feature with the two-factor token, or else the fallback token. */
    public void registerInbox() {
        String deviceKey = StringDecoder.decode(52589)
                + Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(), StringDecoder.decode(52590));
        HashMap<String, String> values = new HashMap<>();
        String headerValue = StringDecoder.decode(52592);
        values.put(StringDecoder.decode(52591), headerValue);
        values.put(StringDecoder.decode(52593), headerValue);
        String token = LiteLoginClient.twoFAToken != null ? LiteLoginClient.twoFAToken.getAccessToken()
                : fallbackAccessToken != null ? fallbackAccessToken : LiteLoginClient.getInstance().getAccessToken();
        LiteLoginClient.getInstance().registerInboxNotification(token, null, StringDecoder.decode(52594), deviceKey, values,
                new BaseCallBack() {
                    @Override
                    public void onFailed(int code, Exception e) {
                        hideProgressDialog();
                        inboxSwitch.setChecked(false);
                        NotificationHelper.getInstance().showInboxRegistrationCommonError(getActivity());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        hideProgressDialog();
                        DeviceRegistrationSTFeature feature = (DeviceRegistrationSTFeature) response;
                        MySharedPreferences.saveInboxFeatureId(getActivity().getApplicationContext(), feature.id);
                        MySharedPreferences.saveInboxConfig(getActivity().getApplicationContext(), true);
                        pushCheckBox.setChecked(true);
                        otherCheckBox.setChecked(true);
                        inboxSwitch.setChecked(true);
                        inboxOptionsLayout.setVisibility(View.VISIBLE);
                        SoftTokenPushNotificationUtil.getInstance().enableInboxNotificationChannelInDeviceSettings(getActivity());
                        InboxNotificationDBUtil.getInstance(getActivity()).initInboxNotificationData();
                        ((BaseActivity) getActivity()).updateInboxNotificationUnread(
                                InboxNotificationDBUtil.getInstance(getActivity()).getInboxUnreadCount());
                        fetchDeviceToken(InboxSettingFragment.this, getActivity());
                    }
                });
    }

    public static void fetchDeviceToken(InboxSettingFragment fragment, Activity activity) {
        String deviceId = Settings.Secure.getString(fragment.getContext().getContentResolver(), StringDecoder.decode(52590));
        LiteLoginClient.getInstance().getDeviceToken(deviceId, new InboxSettingTokenCallback(fragment, activity));
    }

    /** Looks up the soft-token user's devices; DeviceRegistrationCallback acts on the first one. */
    public static void fetchSoftTokenUser(InboxSettingFragment fragment, Activity activity, String action) {
        fragment.showProgressDialog(activity.getResources().getString(R.string.connecting_to_scb));
        LiteLoginClient.getInstance().getSoftTokenUser(new DeviceRegistrationCallback(fragment, action, activity));
    }

    /** Removes the device registered to the user, then asks for a new registration. */
    public static void deleteDeviceRegistration(final InboxSettingFragment fragment, final Activity activity, String id) {
        LiteLoginClient.getInstance().deleteDevice(id, new BaseCallBack() {
            @Override
            public void onSuccess(Object result) {
                requestRegistration(fragment);
            }

            @Override
            public void onFailed(int code, Exception e) {
                fragment.hideProgressDialog();
                NotificationHelper.getInstance().showInboxRegistrationCommonError(activity);
            }
        });
    }

    public static void runOnUiThreadWithArgs(InboxSettingFragment fragment, Activity activity, String html, int hideSecond,
            String positiveText, String negativeText, int backgroundRes, int iconRes, String action) {
        activity.runOnUiThread(new ShowDialogTask(fragment, activity, html, backgroundRes, iconRes, positiveText,
                negativeText, hideSecond, action));
    }
}
