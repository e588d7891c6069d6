/*
 * Handles the reply to an SSO token request. On failure it hides the progress dialog and shows the
 * service error. On a result it takes the first token and, if the token is usable, opens
 * RPPWebFragment with a URL built from it. Otherwise it shows the generic error message.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

public class SsoTokenListener implements OnResponseListener {
    public final BaseActivity activity;

    public SsoTokenListener(RegSTSuccessFragment fragment, BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(wsServiceError, false, null, null);
    }

    @Override
    public void onResult(Object result) {
        activity.hideProgressDialog();
        // A null result only hides the progress dialog and shows nothing. A non-null result must
        // be an SsoTokenVO, or the cast throws ClassCastException.
        if (result != null) {
            SsoTokenVO ssoToken = (SsoTokenVO) result;
            // Only the first token's value is used. An empty or missing token list counts as a
            // missing token.
            String sso = (ssoToken.tokens == null || ssoToken.tokens.isEmpty()) ? null : ssoToken.tokens.get(0).value;
            // A token is used only when it is non-null, non-empty and not equal to the
            // vfhrx.u.a(7064) value.
            if (sso != null && !vfhrx.u.a(7064).equals(sso) && sso.length() != 0) {
                Fragment rppWebFragment = new RPPWebFragment();
                Bundle bundle = new Bundle();
                String transferMode = ssoToken.transferMode;
                String url = Utils.getSSONADUrl(sso, vfhrx.u.a(7065), transferMode);
                bundle.putString(vfhrx.u.a(7066), url);
                bundle.putString(vfhrx.u.a(7067), vfhrx.u.a(7068));
                // The arguments are attached before the fragment is handed to navigateToFragment,
                // so the fragment has them when it is shown.
                rppWebFragment.setArguments(bundle);
                activity.navigateToFragment(rppWebFragment);
                activity.setShowRPPOneTime(false);
            } else {
                activity.showAlertDialogWithParam(activity.getResources().getString(R.string.generic_error_msg),
                        false,
                        null,
                        null);
            }
        }
    }
}
