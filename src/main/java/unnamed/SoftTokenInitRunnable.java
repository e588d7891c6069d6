package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SerialNumberCallback;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenTutorialFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;

/**
 * The tutorial's serial number arrived: off the UI thread the SRP password checksum is checked,
 * then the server registration starts (without OTP; if the server asks for one, the tutorial's
 * error handling opens the OTP dialog and onVerify repeats it). Success leads to setting the PIN.
 */
public class SoftTokenInitRunnable implements Runnable {
    public final SerialNumberCallback callback;
    public final SoftTokenVO softToken;

    public SoftTokenInitRunnable(SerialNumberCallback callback, SoftTokenVO softToken) {
        this.callback = callback;
        this.softToken = softToken;
    }

    @Override
    public void run() {
        final SoftTokenTutorialFragment fragment = callback.fragment;
        if (!MySoftTokenPlugin.getInstance().validateSRPUserPasswordChecksum(
                softToken.secureRemotePassword, softToken.serialNumber)) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SoftTokenTutorialFragment.handleRegistrationError(fragment, new Exception());
                }
            });
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiteLoginClient.getInstance().serverRegistration(null, softToken.serialNumber,
                        softToken.authorizationCode, new ServerRegistrationCallBack() {
                            @Override
                            public void onFailed(int code, Exception exception) {
                                SoftTokenTutorialFragment.handleRegistrationError(fragment, exception);
                            }

                            @Override
                            public void onSuccess(ServerRegistrationVO result) {
                                fragment.hideProgressDialog();
                                SoftTokenAPI.SALT = result.salt;
                                SoftTokenAPI.PUBLIC_KEY = result.publicKey;
                                SoftTokenTutorialFragment.navigateToSetSoftToken(fragment);
                            }
                        });
            }
        });
    }
}
