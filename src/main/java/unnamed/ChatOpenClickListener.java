/*
 * Handles a request that returns an SsoTokenVO. Both outcomes first hide the activity's progress
 * dialog. A failure is then logged and shown as an alert, while a success stores the token's
 * ssoUrl as the activity's phone number and starts a call.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class ChatOpenClickListener implements OnResponseListener {

    public final BaseActivity baseActivity;

    @Override
    public void onFailed(WSServiceError error) {
        this.baseActivity.hideProgressDialog();
        String wsServiceException = error.toString();
        BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(10253), wsServiceException);
        this.baseActivity.showAlertDialogWithParam(error, false, null, null);
    }

    @Override
    public void onResult(Object obj) {
        this.baseActivity.hideProgressDialog();
        // A null result ends after hiding the dialog, with no alert and no call.
        if (obj != null) {
            SsoTokenVO ssoTokenVO = (SsoTokenVO) obj;
            try {
                this.baseActivity.phoneNumber = ssoTokenVO.ssoUrl;
                this.baseActivity.makeCall();
            } catch (Exception unused) {
                this.baseActivity.showAlertDialogWithParam(ObfuscatedStrings.StringDecoder.decode(10254), false, null, null);
            }
        }
    }

    public ChatOpenClickListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
}
