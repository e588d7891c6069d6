/*
 * Receives the data needed to start composing a mail for MailFragment. A non-null
 * InitComposeMailVO is stored on the fragment, logged, and split into its address-type and
 * message-category lists; the fragment's handler is then sent message 4. A failure hides progress,
 * logs the error and shows an alert built from it.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.InitComposeMailVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class MailComposeListener implements OnResponseListener {
    public final MailFragment mailFragment;

    public MailComposeListener(MailFragment mailFragment) {
        this.mailFragment = mailFragment;
    }

    public void onResult(Object data) {
        if (data != null) {
            this.mailFragment.hideProgressDialog();
            this.mailFragment.composeInitData = (InitComposeMailVO) data;
            BreezeLog.i(vfhrx.u.a(13105), StringUtils2.newBuilder(vfhrx.u.a(13103)).append(this.mailFragment.composeInitData).append(vfhrx.u.a(13104)).toString());
            this.mailFragment.addressRefList = this.mailFragment.composeInitData.messageAddressTypeList;
            this.mailFragment.subjectRefList = this.mailFragment.composeInitData.messageCategoryList;
            // Both lists are assigned before message 4 is sent, so whatever handles that message
            // already sees them.
            this.mailFragment.responseHandler.sendEmptyMessage(4);
        }
    }

    public void onFailed(WSServiceError error) {
        this.mailFragment.hideProgressDialog();
        // error must be non-null, because toString() is called on it directly.
        BreezeLog.e(vfhrx.u.a(13102), error.toString());
        this.mailFragment.showAlertDialogWithParam(error);
    }
}
