package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;

import unnamed.SoftTokenRegistrationTask;

/**
 * Callback for the serial number request. Stores the serial number and authorization code
 * and continues the registration on a background thread.
 */
public class SerialNumberCallback extends BaseCallBack {

    public final SoftTokenDialogFragment fragment;


    public SerialNumberCallback(SoftTokenDialogFragment activity) {
        super();
        fragment = activity;
    }

    @Override
    public void onFailed(int sc, Exception e) {
        // Loading is hidden before the error dialog, and the user is then returned to the main
        // home screen.
        SoftTokenDialogFragment.hideLoading(fragment);
        String errorMessage = SoftTokenUtil.getInstance().handleErrorCode(e);
        SoftTokenUtil.getInstance().showCommonErrorDialog(fragment.getActivity(), errorMessage);
        SoftTokenDialogFragment.navigateToMainHome(fragment);
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a SoftTokenVO; any other type throws ClassCastException.
        SoftTokenVO data = (SoftTokenVO) response;

        // Stored in static SoftTokenAPI fields before the task starts. onVerify in
        // SoftTokenDialogFragment sends both with the token.
        SoftTokenAPI.SERIAL_NUMBER = data.serialNumber;
        SoftTokenAPI.AUTHORIZATION_CODE = data.authorizationCode;

            new Thread(new SoftTokenRegistrationTask(this,data)).start();
    }

}
