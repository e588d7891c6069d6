package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.RTPWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

import guard.StringDecoder;

/**
 * The SSO token for the RTP page requested after login: opens RTPWebFragment with the token's
 * URL, with the same arguments as the menu's RTP entry; no usable token shows the error.
 */
public class RtpCallback implements OnResponseListener {
    public final SoftTokenUtil softTokenUtil;
    public final BaseActivity activity;

    public RtpCallback(SoftTokenUtil softTokenUtil, BaseActivity activity) {
        this.softTokenUtil = softTokenUtil;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.hideProgressDialog();
        if (result == null) {
            return;
        }
        SsoTokenVO sso = (SsoTokenVO) result;
        String ssoToken = (sso.tokens == null || sso.tokens.isEmpty()) ? null : sso.tokens.get(0).value;
        if (ssoToken == null || ssoToken.length() == 0) {
            activity.showAlertDialogWithParam(activity.getString(R.string.error_message), false, null, null);
            return;
        }
        RTPWebFragment fragment = new RTPWebFragment();
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(5738), Utils.getSSORTPUrl(ssoToken, StringDecoder.decode(5737)));
        extras.putString(StringDecoder.decode(5739), StringDecoder.decode(5740));
        fragment.setArguments(extras);
        activity.navigateToFragment(fragment);
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error, false, null, null);
    }
}
