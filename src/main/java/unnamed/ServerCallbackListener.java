package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * The server's answer to the soft-token step of the verify screen: a result continues through
 * the fragment's handler (message 2, success), a failure closes the loading dialogs and shows
 * the error.
 */
public class ServerCallbackListener implements OnResponseListener {
    public final VerifySoftTokenFragment fragment;

    public ServerCallbackListener(VerifySoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        fragment.messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.baseActivity);
        fragment.showAlertDialogWithParam(error);
    }
}
