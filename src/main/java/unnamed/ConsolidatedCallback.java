package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

/**
 * The 2FA token that the balance settings were missing: it is kept as the client's 2FA token and
 * used, then the terms are shown, as when the token was already there.
 */
public class ConsolidatedCallback implements OnResponseListener {
    public final BalanceSettingFragment fragment;

    public ConsolidatedCallback(BalanceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        if (result != null) {
            PreConfigTokenVO token = (PreConfigTokenVO) result;
            LiteLoginClient.twoFAToken = token;
            LiteLoginClient.getInstance().setAccessToken(token.getAccessToken(), token.getRefreshToken());
            fragment.displayTermsAndConditions(false);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        fragment.showAlertDialogWithParam(error);
    }
}
