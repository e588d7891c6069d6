/*
 * Handles the SSO token response for the RPP web flow. The progress dialog is hidden first in
 * every outcome. A usable token opens an RPPWebFragment at a URL built from the token and the
 * response's transfer mode. A missing token shows an alert, a service error is shown as an alert,
 * and a null response only hides the dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

public class RppResponseListener implements OnResponseListener {
    public final BaseActivity activity;

    public RppResponseListener(InboxSliderFragment inboxSliderFragment, BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onResult(Object responseVO) {
        activity.hideProgressDialog();
        if (responseVO != null) {
            SsoTokenVO vo = (SsoTokenVO) responseVO;
            // Only the first token is used. An empty or missing token list counts as a missing token.
            String strToken = (vo.tokens == null || vo.tokens.isEmpty()) ? null : vo.tokens.get(0).value;
            // Any of these conditions returns before navigation, so setShowRPPOneTime(false) is
            // not reached and the flag keeps its current value.
            if (strToken == vfhrx.u.a(3129) || strToken == null || strToken.length() == 0) {
                activity.showAlertDialogWithParam(
                        activity.getResources().getString(2131690065),
                        false, null, null);
                return;
            }
            RPPWebFragment rppWebFragment = new RPPWebFragment();
            Bundle bundleForRPPWebFragment = new Bundle();
            String transferMode = vo.transferMode;
            // The SSO URL is built from the token and the response's transfer mode, which is
            // passed through exactly as received.
            String rppSSOURL = Utils.getSSONADUrl(strToken, vfhrx.u.a(3130), transferMode);
            bundleForRPPWebFragment.putString(vfhrx.u.a(3131), rppSSOURL);
            bundleForRPPWebFragment.putString(vfhrx.u.a(3132), vfhrx.u.a(3133));
            rppWebFragment.setArguments(bundleForRPPWebFragment);
            activity.navigateToFragment(rppWebFragment);
            // The one-time flag is cleared only after navigation to the web fragment has been
            // requested.
            activity.setShowRPPOneTime(false);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error, false, null, null);
    }
}
