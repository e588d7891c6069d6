/*
 * Callback for device registration started from the balance screen. A failure goes to
 * BalanceFragment.handleRegisterError with the flag true. On success, the registration ID is saved
 * in shared preferences under a fixed key, and only after that is the fragment's device token
 * fetch started.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BalanceFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.content.Context;

import com.welnozo.breeze.mobile2.DeviceRegisterCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;

public class BalanceRegisterCallback extends DeviceRegisterCallBack {
    public final BalanceFragment fragment;

    public BalanceRegisterCallback(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int code, Exception e) {
        BalanceFragment.handleRegisterError(this.fragment, e, true);
    }

    @Override
    public void onSuccess(DeviceRegistrationVO registration) {
        // The fragment must still be attached when registration completes, because its activity
        // supplies the context.
        Context applicationContext = this.fragment.getActivity().getApplicationContext();
        String registrationId = registration.registrationId;
        MySharedPreferences.saveRegistrationID(applicationContext, ObfuscatedStrings.StringDecoder.decode(16266), registrationId);
        BalanceFragment.fetchDeviceToken(this.fragment);
    }
}
