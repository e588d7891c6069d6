/*
 * Callback for soft token device registration. On success it stores the returned registration id
 * and id in preferences, then requests an OTP from the dialog fragment on the UI thread. On
 * failure it always moves to the UI thread, hides loading, and branches on the error. One server
 * code retries with the stored registration id unless the fragment's state is 2. Every other error
 * shows a common error dialog and returns to the main home screen.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.DeviceRegisterSTCallBack;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

public class SoftTokenRegistrationCallback extends DeviceRegisterSTCallBack {

    public final SoftTokenDialogFragment dialogFragment;

    public SoftTokenRegistrationCallback(SoftTokenDialogFragment fragment) {
        this.dialogFragment = fragment;
    }


    @Override
    public void onFailed(int code, final Exception e) {

        // All failure handling is posted to hostActivity's UI thread, because it touches dialogs
        // and the fragment.
        dialogFragment.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SoftTokenDialogFragment.hideLoading(dialogFragment);
                if (e instanceof ServerException) {
                    String errorCode = ((ServerException) e).code;
                    if (StringResources.StringDecoder.decode(56917).equals(errorCode)) {
                        String registrationId = MySharedPreferences.getSoftTokenParams(dialogFragment.getActivity().getApplicationContext(), StringResources.StringDecoder.decode(56918));
                        // For the recognised code, state 2 shows an error with no custom message
                        // and stays on the current screen; any other state fetches the
                        // registration id again using the value saved earlier.
                        if (dialogFragment.state == 2) {
                            SoftTokenUtil.getInstance().showCommonErrorDialog(dialogFragment.getActivity(), null);
                        } else {
                            SoftTokenDialogFragment.fetchRegistrationId(dialogFragment, dialogFragment.getActivity(), registrationId);
                        }
                    } else {
                        // Other server codes are mapped to an app message through handleErrorCode
                        // before the dialog is shown.
                        String appMsg = SoftTokenUtil.getInstance().handleErrorCode(e);
                        SoftTokenUtil.getInstance().showCommonErrorDialog(dialogFragment.getActivity(), appMsg);
                        SoftTokenDialogFragment.navigateToMainHome(dialogFragment);
                    }
                } else {
                    // Non-server exceptions show the dialog with a null message, like the state 2
                    // case, but also navigate home.
                    SoftTokenUtil.getInstance().showCommonErrorDialog(dialogFragment.getActivity(), null);
                    SoftTokenDialogFragment.navigateToMainHome(dialogFragment);
                }

            }
        });
    }

    @Override
    public void onSuccess(DeviceRegistrationSTVO result) {
        // Both values are written before getOTP is posted, so they are already in preferences when
        // it runs.
        MySharedPreferences.setSoftTokenParams(dialogFragment.getActivity().getApplicationContext(), StringResources.StringDecoder.decode(9458), result.registrationId);
        MySharedPreferences.saveRegistrationID(dialogFragment.getActivity().getApplicationContext(), StringResources.StringDecoder.decode(9459), result.id);
        dialogFragment.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogFragment.getOTP();
            }
        });
    }
}
