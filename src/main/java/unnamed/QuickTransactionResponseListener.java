/*
 * Handles the token reply on the quick transaction screen. Failure hides the progress dialog and
 * shows the service error. A non-null result stores the token in LiteLoginClient, sets the access
 * and refresh tokens, and then registers the device through QuickTransactionFragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.QuickTransactionFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import strings.StringDecoder;

public class QuickTransactionResponseListener implements OnResponseListener {

    public final QuickTransactionFragment fragment;

    public QuickTransactionResponseListener(QuickTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        fragment.hideProgressDialog();
        fragment.showAlertDialogWithParam(wsServiceError);
    }

    @Override
    public void onResult(Object response) {
        if (response != null) {
            PreConfigTokenVO vo = (PreConfigTokenVO) response;
            // This path does not hide the progress dialog, and a null response does nothing at
            // all.
            LiteLoginClient.twoFAToken = vo;
            LiteLoginClient.getInstance().setAccessToken(vo.getAccessToken(), vo.getRefreshToken());
            QuickTransactionFragment.registerDevice(fragment, StringDecoder.decode(19249));
        }
    }
}
