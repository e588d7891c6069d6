/*
 * Listener for an SSO request on SSOWebFragment. A non-null result triggers a login info request
 * and a log line. A failure hides the progress dialog, logs the error and shows it in an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

public class SsoResultListener implements OnResponseListener {

    public final SSOWebFragment ssoFragment;

    public SsoResultListener(SSOWebFragment fragment) {
        this.ssoFragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // A null result is ignored entirely: no login info request is made, and the progress
        // dialog is not hidden here.
        if (result != null) {
            SSOWebFragment.requestLoginInfo(ssoFragment);
            String msg = StringResources.StringDecoder.decode(9510) + result + StringResources.StringDecoder.decode(9511);
            BreezeLog.i(StringResources.StringDecoder.decode(9512), msg);
        }
    }

    @Override
    public void onFailed(WSServiceError serviceError) {
        // The dialog is hidden before the alert so the two do not overlap.
        ssoFragment.hideProgressDialog();
        String msg = StringResources.StringDecoder.decode(9507) + serviceError + StringResources.StringDecoder.decode(9508);
        BreezeLog.e(StringResources.StringDecoder.decode(9509), msg);

        ssoFragment.showAlertDialogWithParam(serviceError);

    }
}
