/*
 * Handles the response to a soft-token registration request for a success-screen fragment. A
 * non-null result carries access and refresh tokens, which are installed in the shared login
 * client. The device's push token is then sent to the server together with stored soft-token and
 * registration parameters. If that patch succeeds, the push token is saved locally; if it fails,
 * the failure is only logged. When the registration request itself fails, the progress dialog is
 * hidden and an alert built from the service error is shown.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class RegisterSoftTokenResponseListener implements OnResponseListener {
    public final RegSTSuccessFragment fragment;

    public RegisterSoftTokenResponseListener(RegSTSuccessFragment regSTSuccessFragment) {
        this.fragment = regSTSuccessFragment;
    }

    @Override
    public void onResult(Object data) {
        // A null result does nothing at all, so a progress dialog that is showing stays as it is.
        if (data != null) {
            PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) data;
            LiteLoginClient.getInstance().setAccessToken(preConfigTokenVO.getAccessToken(), preConfigTokenVO.getRefreshToken());
            LiteLoginClient.getInstance().patchDeviceToken(MySharedPreferences.getSoftTokenParams(this.fragment.mBaseActivity.getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(6238)), SoftTokenPushNotificationUtil.getDeviceToken(), MySharedPreferences.getSoftTokenParams(this.fragment.mBaseActivity.getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(6239)), MySharedPreferences.getRegistrationID(this.fragment.mBaseActivity.getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(6240)), new BaseCallBack() {
                @Override
                public void onSuccess(Object data) {
                    DeviceRegistrationSTVO registration = (DeviceRegistrationSTVO) data;
                    MySharedPreferences.setSoftTokenParams(RegisterSoftTokenResponseListener.this.fragment.mBaseActivity.getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(1007), SoftTokenPushNotificationUtil.getDeviceToken());
                }

                @Override
                public void onFailed(int code, Exception ex) {
                    // ex.getMessage() may be null, in which case the StringBuilder appends the
                    // text "null".
                    String _message = StringUtils2.newBuilder(ObfuscatedStrings.StringDecoder.decode(1005)).append(ex.getMessage()).toString();
                    BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(1006), _message);
                }
            });
        }
    }

    @Override
    public void onFailed(WSServiceError serviceError) {
        this.fragment.hideProgressDialog();
        this.fragment.showAlertDialogWithParam(serviceError);
    }
}
