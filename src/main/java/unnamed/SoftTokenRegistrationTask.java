/*
 * Checks a soft token's password checksum and, if it passes, registers the token's serial number
 * with the server. Both outcomes are posted to the host activity's UI thread with runOnUiThread,
 * so run may be called from any thread. A successful registration hides the loading indicator and
 * opens SetSoftTokenFragment. A failed registration or a failed checksum goes to
 * handleRegistrationError on the callback's fragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SetSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;

public class SoftTokenRegistrationTask implements Runnable {
    public final SoftTokenVO softToken;

    public final SoftTokenDialogFragment.SerialNumberCallback dialogListener;

    public SoftTokenRegistrationTask(SoftTokenDialogFragment.SerialNumberCallback dialogListener, SoftTokenVO softToken) {
        this.dialogListener = dialogListener;
        this.softToken = softToken;
    }

    @Override
    public void run() {
        if (dialogListener.fragment.softTokenPlugin.validateSRPUserPasswordChecksum(
                softToken.secureRemotePassword, softToken.serialNumber)) {
            dialogListener.fragment.hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first argument is passed as null; only the serial number and the
                    // authorization code come from the token.
                    LiteLoginClient.getInstance().serverRegistration(
                            null,
                            softToken.serialNumber,
                            softToken.authorizationCode,
                            new ServerRegistrationCallBack() {
                                @Override
                                public void onFailed(int errorCode, Exception exception) {
                                    SoftTokenDialogFragment.handleRegistrationError(dialogListener.fragment, exception);
                                }

                                @Override
                                public void onSuccess(ServerRegistrationVO result) {
                                    SoftTokenDialogFragment.hideLoading(dialogListener.fragment);
                                    SoftTokenDialogFragment fragment = dialogListener.fragment;
                                    fragment.hostActivity.navigateToFragment(new SetSoftTokenFragment());
                                }
                            }
                    );
                }
            });

        } else {
            dialogListener.fragment.hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A failed checksum has no exception of its own, so a plain new Exception is
                    // passed to the shared error handler.
                    SoftTokenDialogFragment.handleRegistrationError(dialogListener.fragment, new Exception());
                }
            });
        }
    }
}
