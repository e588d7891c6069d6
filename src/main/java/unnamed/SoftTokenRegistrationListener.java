/*
 * Handles the result of a soft-token pre-configuration request for a WebserviceActivity. On
 * success it stores the customer name, the device parameter and the access and refresh tokens. It
 * then either opens the soft-token dialog in reset mode or fetches the soft-token user. On failure
 * it hides the progress dialog and shows an alert built from the service error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class SoftTokenRegistrationListener implements OnResponseListener {
    public final WebserviceActivity activity;

    public SoftTokenRegistrationListener(WebserviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(wsServiceError, false, null, null);
    }

    @Override
    public void onResult(Object result) {
        // A null result causes no action, and the progress dialog is not hidden on this path.
        if (null != result) {
            final PreConfigTokenVO resultVo = (PreConfigTokenVO) result;
            LiteLoginClient.getInstance().setCustomerName(resultVo.getCustomerName());
            // The device value is read from Settings.Secure and stored with a fixed prefix under a
            // soft-token preference key.
            String deviceOnlyField = Settings.Secure.getString(activity.getContentResolver(), vfhrx.u.a(2044));
            String deviceWithAppId = vfhrx.u.a(2043) + deviceOnlyField;
            MySharedPreferences.setSoftTokenParams(activity.getApplicationContext(),
                    vfhrx.u.a(2045), deviceWithAppId);
            LiteLoginClient.getInstance().setAccessToken(resultVo.getAccessToken(),
                    resultVo.getRefreshToken());

            // The reset flag is cleared before the UI work is posted, so a later result takes the
            // getSoftTokenUser branch.
            if (activity.softTokenNeedsReset) {
                activity.softTokenNeedsReset = false;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideProgressDialog();
                        Fragment fragment = new SoftTokenDialogFragment();
                        Bundle bundle = new Bundle();
                        // The dialog gets integer argument 5, and the static
                        // SoftTokenAPI.DEVICE_REGISTRATION field is overwritten before navigating.
                        bundle.putInt(vfhrx.u.a(18687), 5);
                        SoftTokenAPI.DEVICE_REGISTRATION = vfhrx.u.a(18688);
                        fragment.setArguments(bundle);
                        activity.navigateToFragment(fragment);
                    }
                });
            } else {
                // In this branch the progress dialog is passed on and not hidden here.
                SoftTokenUtil.getInstance().getSoftTokenUser(activity, activity.progressDialog);
            }
        }
    }


}
