/*
 * Receives the mail service reply for MailFragment. A non-null result becomes the fragment's
 * mailVO and sends message 6 to its responseHandler; a failure hides the progress dialog, logs the
 * error and shows an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class MailResultListener implements OnResponseListener {
    public final MailFragment fragment;

    public MailResultListener(MailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // A null result is ignored, and the progress dialog is not hidden on this path.
        if (result != null) {
            // mailVO is set before the message is sent, so the handler finds it in place.
            fragment.mailVO = (MailVO) result;
            fragment.responseHandler.sendEmptyMessage(6);
        }
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        fragment.hideProgressDialog();
        String error = wsServiceError.toString();
        BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(14103), error);
        fragment.showAlertDialogWithParam(wsServiceError);
    }
}
