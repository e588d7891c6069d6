/*
 * Turns a successful token response into a device registration for inbox notifications. onResult
 * hands the access and refresh tokens to LiteLoginClient, keeps the access token on the fragment,
 * and builds a device id from a constant prefix and a Settings.Secure value. It then asks
 * LiteLoginClient for a registration id, passing the push device token. The callback either saves
 * the returned ids and retries the fragment's registration on the UI thread, or shows an error
 * there. A failed token call hides progress and shows the common inbox registration error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;

import android.content.Context;
import android.provider.Settings;

import com.welnozo.breeze.mobile2.DeviceRegisterSTCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class InboxSettingDeviceRegistrationListener implements OnResponseListener {
    public final InboxSettingFragment inboxSettingFragment;

    public InboxSettingDeviceRegistrationListener(InboxSettingFragment inboxSettingFragment) {
        this.inboxSettingFragment = inboxSettingFragment;
    }

    /**
     * A null payload does nothing and leaves the progress dialog showing; a non-null one is cast
     * to PreConfigTokenVO.
     */
    public void onResult(Object data) {
        if (data != null) {
            PreConfigTokenVO accessTokenVO = (PreConfigTokenVO) data;
            LiteLoginClient.getInstance().setAccessToken(accessTokenVO.getAccessToken(), accessTokenVO.getRefreshToken());
            this.inboxSettingFragment.fallbackAccessToken = accessTokenVO.getAccessToken();
            // Device id is a constant prefix followed by the Settings.Secure string read under a
            // constant key.
            String deviceId = StringUtils2.newBuilder(vfhrx.u.a(13040)).append(Settings.Secure.getString(this.inboxSettingFragment.getContext().getContentResolver(), vfhrx.u.a(13041))).toString();
            LiteLoginClient instance = LiteLoginClient.getInstance();
            String deviceToken = SoftTokenPushNotificationUtil.getDeviceToken();
            DeviceRegisterSTCallBack registrationCallBack = new DeviceRegisterSTCallBack() {
                // Only preference writes happen in the callback itself; the UI step is posted with
                // runOnUiThread. getActivity() is dereferenced, so the fragment must still be
                // attached when the callback arrives.
                public void onSuccess(DeviceRegistrationSTVO deviceRegistrationVO) {
                    Context applicationContext = InboxSettingDeviceRegistrationListener.this.inboxSettingFragment.getActivity().getApplicationContext();
                    // Both the registration id and the record id are saved under separate keys
                    // before the retry is posted.
                    MySharedPreferences.setSoftTokenParams(applicationContext, vfhrx.u.a(18310), deviceRegistrationVO.registrationId);
                    MySharedPreferences.saveRegistrationID(InboxSettingDeviceRegistrationListener.this.inboxSettingFragment.getActivity().getApplicationContext(), vfhrx.u.a(18311), deviceRegistrationVO.id);
                    InboxSettingDeviceRegistrationListener.this.inboxSettingFragment.mBaseActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            InboxSettingFragment.retryRegistration(InboxSettingDeviceRegistrationListener.this.inboxSettingFragment);
                        }
                    });
                }

                public void onFailed(final int failureCode, final Exception exception) {
                    // Every failure path hides progress first. Only a ServerException carrying one
                    // specific code gets its own dialog through runOnUiThreadWithArgs; any other
                    // server code, and any non-server exception, shows the common inbox error.
                    InboxSettingDeviceRegistrationListener.this.inboxSettingFragment.mBaseActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            InboxSettingDeviceRegistrationListener.this.inboxSettingFragment.hideProgressDialog();
                            if (exception instanceof ServerException) {
                                String code = ((ServerException) exception).code;
                                if (vfhrx.u.a(21511).equals(code)) {
                                    InboxSettingFragment inboxSettingFragment = InboxSettingDeviceRegistrationListener.this.inboxSettingFragment;
                                    InboxSettingFragment.runOnUiThreadWithArgs(inboxSettingFragment, inboxSettingFragment.getActivity(), vfhrx.u.a(21512), 2, vfhrx.u.a(21513), vfhrx.u.a(21514), 2131231726, 2131231652, vfhrx.u.a(21515));
                                    return;
                                }
                                NotificationHelper.getInstance().showInboxRegistrationCommonError(InboxSettingDeviceRegistrationListener.this.inboxSettingFragment.getActivity());
                                return;
                            }
                            NotificationHelper.getInstance().showInboxRegistrationCommonError(InboxSettingDeviceRegistrationListener.this.inboxSettingFragment.getActivity());
                        }
                    });
                }
            };
            // The result or error arrives through registrationCallBack above, not through this
            // method.
            instance.getRegistrationId(deviceId, deviceToken, vfhrx.u.a(13042), registrationCallBack);
        }
    }

    /**
     * Any failure of the token call hides progress and shows the common inbox registration error.
     */
    public void onFailed(WSServiceError error) {
        this.inboxSettingFragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationCommonError(this.inboxSettingFragment.getActivity());
    }
}
