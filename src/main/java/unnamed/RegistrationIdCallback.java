package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenTutorialFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.mobile2.DeviceRegisterSTCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

/**
 * The tutorial's device registration id: saved (as the inbox registration saves it), then the
 * soft-token serial number is requested (getOTP); a failure goes to the registration error.
 */
public class RegistrationIdCallback extends DeviceRegisterSTCallBack {
    public final SoftTokenTutorialFragment fragment;

    public RegistrationIdCallback(SoftTokenTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final DeviceRegistrationSTVO registration) {
        MySharedPreferences.setSoftTokenParams(fragment.getActivity().getApplicationContext(),
                vfhrx.u.a(18310), registration.registrationId);
        MySharedPreferences.saveRegistrationID(fragment.getActivity().getApplicationContext(),
                vfhrx.u.a(18311), registration.id);
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.getOTP();
            }
        });
    }

    @Override
    public void onFailed(int code, final Exception exception) {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SoftTokenTutorialFragment.handleRegistrationError(fragment, exception);
            }
        });
    }
}
