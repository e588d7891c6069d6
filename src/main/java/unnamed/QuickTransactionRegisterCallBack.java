package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.QuickTransactionFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.mobile2.DeviceRegisterCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;

/**
 * Quick-transaction device registration: the registration id is saved and a device token is
 * fetched next (DeviceTokenCallback); errors go to the fragment's registration error handling.
 */
public class QuickTransactionRegisterCallBack extends DeviceRegisterCallBack {
    public final QuickTransactionFragment fragment;

    public QuickTransactionRegisterCallBack(QuickTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int code, Exception e) {
        fragment.hideProgressDialog();
        QuickTransactionFragment.handleRegistrationError(fragment, e, true);
    }

    @Override
    public void onSuccess(DeviceRegistrationVO registration) {
        MySharedPreferences.saveRegistrationID(fragment.getActivity().getApplicationContext(),
                ObfuscatedStrings.StringDecoder.decode(16266), registration.registrationId);
        QuickTransactionFragment.fetchDeviceToken(fragment);
    }
}
