/*
 * When a profiling step reports completion, this logs it and starts server registration on the
 * LiteLoginClient singleton with the static serial number and authorization code. It hides the
 * fragment's progress dialog whichever way registration ends, and also passes failures to the
 * fragment's exception handler.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.LiteLoginOTPFragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;

import android.util.Log;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;

public class ProfileCompleteListener implements TMXProfileCompleteListener {

    public final LiteLoginOTPFragment fragment;

    public ProfileCompleteListener(LiteLoginOTPFragment liteLoginOTPFragment) {
        this.fragment = liteLoginOTPFragment;
    }

    @Override
    public void profileComplete() {
        Log.d(ObfuscatedStrings.StringDecoder.decode(8046), ObfuscatedStrings.StringDecoder.decode(8047));
        // The first argument is null. The anonymous callback reaches the fragment through
        // ProfileCompleteListener.this.
        LiteLoginClient.getInstance().serverRegistration(null, SoftTokenAPI.SERIAL_NUMBER, SoftTokenAPI.AUTHORIZATION_CODE, new ServerRegistrationCallBack() {

            @Override
            public void onFailed(int code, Exception exc) {
                ProfileCompleteListener.this.fragment.hideProgressDialog();
                ProfileCompleteListener.this.fragment.handleException(exc);
            }

            @Override
            public void onSuccess(ServerRegistrationVO serverRegistrationVO) {
                ProfileCompleteListener.this.fragment.hideProgressDialog();
            }
        });
    }
}
