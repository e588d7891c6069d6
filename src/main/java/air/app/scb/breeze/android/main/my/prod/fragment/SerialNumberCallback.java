/*
 * Handles the answer to a serial number request made by SoftTokenTutorialFragment. A failure hides
 * that fragment's progress dialog and shows an error dialog built from the exception. A success
 * stores the serial number and authorization code in static SoftTokenAPI fields, where
 * SoftTokenTutorialFragment.onVerify later reads them. It then starts a new thread that runs
 * SoftTokenInitRunnable with this callback and the returned data.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;

import unnamed.SoftTokenInitRunnable;

public class SerialNumberCallback extends BaseCallBack {

    public final SoftTokenTutorialFragment fragment;

    public SerialNumberCallback(SoftTokenTutorialFragment context) {
        this.fragment = context;
    }

    @Override
    public void onFailed(int requestCode, Exception throwable) {
        fragment.hideProgressDialog();
        String errorMessage = SoftTokenUtil.getInstance().handleErrorCode(throwable);
        SoftTokenUtil.getInstance().showCommonErrorDialog(
                fragment.getActivity(), errorMessage);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the library always delivers a SoftTokenVO here; any other type throws
        // ClassCastException before the static fields are written.
        SoftTokenVO data = (SoftTokenVO) result;
        SoftTokenAPI.SERIAL_NUMBER = data.serialNumber;
        SoftTokenAPI.AUTHORIZATION_CODE = data.authorizationCode;
        MySoftTokenPlugin.getInstance();
        Thread thread = new Thread(new SoftTokenInitRunnable(this, data));
        thread.start();
    }
}
