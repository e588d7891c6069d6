/*
 * Handles the reply to a token request made from the balance setting screen. On failure it hides
 * the progress dialog and shows an alert; on a non-null result it hides the dialog, saves the
 * token in LiteLoginClient and shows the terms and conditions.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import strings.StringDecoder;

public class BalanceSettingResponseListener implements OnResponseListener{
    public final BalanceSettingFragment fragment;

    public BalanceSettingResponseListener(BalanceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        fragment.hideProgressDialog();
        // The WSServiceError is not read, so the alert text is the same decoded string for every
        // failure.
        fragment.showAlertDialogWithParam(StringDecoder.decode(18953));
    }

    @Override
    public void onResult(Object response) {
        if (response != null) {
            PreConfigTokenVO vo = (PreConfigTokenVO) response;
            fragment.hideProgressDialog();
            // The token is stored statically before the access and refresh tokens are set. A null
            // response skips all of this and leaves the dialog showing.
            LiteLoginClient.twoFAToken = vo;
            LiteLoginClient.getInstance().setAccessToken(vo.getAccessToken(), vo.getRefreshToken());
            fragment.displayTermsAndConditions(false);
        }
    }
}
