/*
 * Handles the SSO token response for the offline soft-token fragment. A token leads to logging out
 * for SSO and opening an SSO web fragment whose URL is built from the first token. A failure shows
 * an alert built from the service error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

public class SsoTokenResponseListener implements OnResponseListener {

    public final OfflineSoftTokenFragment fragment;

    public SsoTokenResponseListener(OfflineSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        fragment.hideProgressDialog();
        fragment.activity.showAlertDialogWithParam(wsServiceError, false, null, null);
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        // A null result only hides the progress dialog.
        if (result != null) {
            SsoTokenVO responseToken = (SsoTokenVO) result;
            // logoutForSSO runs before the web fragment is created and shown.
            fragment.activity.logoutForSSO();
            // Only the first token is used. An empty token list makes get(0) throw
            // IndexOutOfBoundsException.
            String token = responseToken.tokens.get(0).value;
            Fragment frag = new SSOWebFragment();
            Bundle bundle = new Bundle();
            String source = vfhrx.u.a(2156);
            // The same source string is used in building the URL and is also passed as its own
            // argument.
            bundle.putString(vfhrx.u.a(2157), Utils.getSSOUrl(token, source));
            bundle.putString(vfhrx.u.a(2158), source);
            frag.setArguments(bundle);
            fragment.activity.navigateToFragment(frag, true);
        }
    }
}
