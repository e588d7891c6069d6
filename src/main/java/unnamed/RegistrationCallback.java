/*
 * Server-registration callback for the SSO web screen, which reaches its fragment through the
 * wrapped listener.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;

import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;

public class RegistrationCallback extends ServerRegistrationCallBack {

    public final SSOWebFragment.RegistrationListener listener;

    public RegistrationCallback(SSOWebFragment.RegistrationListener registrationListener) {
        this.listener = registrationListener;
    }

    @Override
    public void onFailed(int code, Exception exc) {
        // On failure the exception goes to the fragment's soft-token error handler, and the
        // progress dialog is not hidden here.
        SSOWebFragment.handleSoftTokenError(this.listener.fragment, exc);
    }

    @Override
    public void onSuccess(ServerRegistrationVO serverRegistrationVO) {
        // On success the dialog is hidden before moving on to soft-token setup.
        this.listener.fragment.hideProgressDialog();
        SSOWebFragment.navigateToSetSoftToken(this.listener.fragment);
    }
}
