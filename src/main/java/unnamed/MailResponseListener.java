/*
 * Receives a mail request's outcome for a mail fragment. A failure hides the progress dialog, logs
 * the error's text and shows an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class MailResponseListener implements OnResponseListener {
    public final MailFragment fragment;
    public MailResponseListener(MailFragment mailFragment) {
        this.fragment =mailFragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        String errMsg = error.toString();
        BreezeLog.e(vfhrx.u.a(14796), errMsg);
        //Create a alert dialog to handle the error on process
        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        if(result!=null) {
            fragment.isShowingReceived = true;
            fragment.mailVO = (MailVO) result;
            // The fields are set before message 6 is sent, so the fragment's handler sees the new
            // mail when it handles the message.
            fragment.responseHandler.sendEmptyMessage(6);
        }

    }
}
