/*
 * Handles the device registration callback for the lite login OTP screen, closing the fragment's
 * progress dialog on both success and failure.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.LiteLoginOTPFragment;

import com.welnozo.breeze.mobile2.DeviceRegisterCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;

public class DeviceRegisterHandler extends DeviceRegisterCallBack {

    public final LiteLoginOTPFragment fragment;

    public DeviceRegisterHandler(LiteLoginOTPFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DeviceRegistrationVO deviceRegistrationVO) {
        fragment.hideProgressDialog();
    }

    @Override
    public void onFailed(int i, Exception e) {
        // On failure the dialog is closed first and then the exception goes to the fragment; the
        // int status argument is not used.
        fragment.hideProgressDialog();
        fragment.handleException(e);
    }


}
