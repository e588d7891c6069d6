/*
 * Relays a server registration result to the VerifySoftTokenFragment held by the listener. A
 * failure is passed to that fragment's verify error handler. A success hides its progress dialog
 * and moves on to soft token setup.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment.RegistrationListener;

import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;

public class RegistrationResultCallback extends ServerRegistrationCallBack {
    public final RegistrationListener listener;

    public RegistrationResultCallback(RegistrationListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onFailed(int errorCode, Exception e) {
        // The error code is not used; only the exception reaches handleVerifyError.
        VerifySoftTokenFragment.handleVerifyError(listener.outerFragment, e);
    }

    @Override
    public void onSuccess(ServerRegistrationVO mServerRegistrationVO) {
        listener.outerFragment.hideProgressDialog();

        VerifySoftTokenFragment.navigateToSetSoftToken(listener.outerFragment);
    }
}
