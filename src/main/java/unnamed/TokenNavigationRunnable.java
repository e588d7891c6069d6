/*
 * Runs on the UI thread after a token fetch and opens the RTP web screen with a URL built from the
 * access token. A null or empty token, or one equal to a constant value, shows an alert using a
 * string from the image passphrase fragment instead.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RTPWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class TokenNavigationRunnable implements Runnable {
    public final TokenResponseListener listener;
    public final PreConfigTokenVO tokenVO;

    public TokenNavigationRunnable(TokenResponseListener listener, PreConfigTokenVO tokenVO) {
        this.listener = listener;
        this.tokenVO = tokenVO;
    }

    public void run() {
        String access_token = tokenVO.getAccessToken();
        // The constant is compared first, and calling equals on it is null-safe; the null check
        // must come before length() so that a null token does not throw.
        if (vfhrx.u.a(17809).equals(access_token) || access_token == null || access_token.length() == 0) {
            this.listener.activity.showAlertDialogWithParam(this.listener.owner.imagePassphraseFragment.getString(2131690065), false, null, null);
            return;
        }
        RTPWebFragment rpt = new RTPWebFragment();
        Bundle args = new Bundle();
        // Utils.getTokenRTPUrl combines the token with two constants, and the result is stored
        // under a constant key in the fragment's arguments.
        args.putString(vfhrx.u.a(17812), Utils.getTokenRTPUrl(access_token, vfhrx.u.a(17810), vfhrx.u.a(17811)));
        args.putString(vfhrx.u.a(17813), vfhrx.u.a(17814));
        rpt.setArguments(args);
        this.listener.activity.navigateToFragment(rpt);
    }
}
