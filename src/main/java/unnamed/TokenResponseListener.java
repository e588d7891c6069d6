/*
 * Receives the token call made from the RTP-after-2FA branch of ImagePassphraseDoLoginListener and
 * always hides that fragment's progress dialog first. A non-null PreConfigTokenVO is handed to
 * TokenNavigationRunnable on the UI thread, while a null one does nothing further. A failure shows
 * an alert on the activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class TokenResponseListener implements OnResponseListener {
    public final ImagePassphraseDoLoginListener owner;
    public final BaseActivity activity;

    public TokenResponseListener(ImagePassphraseDoLoginListener owner, BaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void onResult(Object data) {
        this.owner.imagePassphraseFragment.hideProgressDialog();
        if (data != null) {
            this.activity.runOnUiThread(new TokenNavigationRunnable(this, (PreConfigTokenVO) data));
        }
    }

    public void onFailed(WSServiceError error) {
        this.owner.imagePassphraseFragment.hideProgressDialog();
        this.activity.showAlertDialogWithParam(error, false, null, null);
    }
}
