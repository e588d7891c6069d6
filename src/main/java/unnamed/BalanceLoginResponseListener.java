/*
 * Handles the reply to a login call made for a balance fragment. A failure hides the progress
 * dialog and shows an alert built from the error. A non-null result is stored as the login
 * client's static token object, its access and refresh tokens go to the client singleton, and
 * device registration then runs for the fragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BalanceFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class BalanceLoginResponseListener implements OnResponseListener {
    public final BalanceFragment fragment;
    public BalanceLoginResponseListener(BalanceFragment fragment) {
        this.fragment=fragment;
    }



    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        fragment.showAlertDialogWithParam(error);
    }

    public void onResult(Object result) {
        // A null result does nothing, and success never hides the progress dialog here.
        if (result!=null) {
            PreConfigTokenVO loginPre = ((PreConfigTokenVO) result);
            LiteLoginClient.twoFAToken = loginPre;
            LiteLoginClient.getInstance().setAccessToken(loginPre.getAccessToken(), loginPre.getRefreshToken());
            BalanceFragment.registerDevice(fragment, vfhrx.u.a(14706));
        }

    }
}
