/*
 * Handles the result of a soft-token activation request for a ConfirmSoftTokenFragment. A success
 * response counts only if its sequence and serial numbers match the fragment's pending OTP. In
 * that case the outcome is saved to shared preferences, a SoftTokenSaveTask starts on its own
 * thread, and the fragment's handler2 gets message 20. A mismatch posts message 9 instead, and a
 * failed call goes to the fragment's registration error handling.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.Activation;

public class ActivationCallback extends BaseCallBack {
    public final ConfirmSoftTokenFragment fragment;

    public ActivationCallback(ConfirmSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        Activation object = (Activation) response;
        // equals is called on the fragment's values, so the OTP's sequence and serial numbers must
        // be non-null. If either one differs, the response takes the mismatch branch.
        if (this.fragment.otp.getSequenceNumber().equals(object.sequenceNumber)
                && this.fragment.otp.getSerialNumber().equals(object.tokenSerialNumber)) {
            MySharedPreferences.setFeatureStatus(this.fragment.getActivity().getApplicationContext(), vfhrx.u.a(3100), true);
            MySharedPreferences.setSoftTokenParams(this.fragment.getContext(), vfhrx.u.a(3101), vfhrx.u.a(3102));
            MySharedPreferences.setSoftTokenParams(this.fragment.getActivity().getApplicationContext(), vfhrx.u.a(3104), vfhrx.u.a(3103));
            MySharedPreferences.setSoftTokenParams(this.fragment.getActivity(), vfhrx.u.a(3105), vfhrx.u.a(3103));
            MySharedPreferences.saveFeatureUserID(this.fragment.getActivity().getApplicationContext(), MySharedPreferences.getUserName(this.fragment.getActivity().getApplicationContext()));
            MySharedPreferences.putStringBySharedPreferences(this.fragment.getActivity().getApplicationContext(), vfhrx.u.a(3106), SoftTokenAPI.userEbid);
            // The save runs on a separate thread while message 20 is posted 100 ms later, so the
            // handler message does not wait for the save to complete.
            new Thread(new SoftTokenSaveTask(this.fragment)).start();
            this.fragment.handler2.sendEmptyMessageDelayed(20, 100);
        } else {
            this.fragment.errorMessage = null;
            this.fragment.handler2.sendEmptyMessageDelayed(9, 100);
        }
    }

    @Override
    public void onFailed(int statusCode, Exception cause) {
        ConfirmSoftTokenFragment.handleRegistrationError(this.fragment, cause);
    }
}
