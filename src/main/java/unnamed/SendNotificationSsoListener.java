/*
 * Handles the SSO token response for SendNotificationFragment, and both outcomes hide the progress
 * dialog. A failure shows the service error as an alert. A result logs the user out for SSO and
 * opens an SSOWebFragment whose arguments carry the SSO URL and the parameter used to build it.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

import strings.StringDecoder;

public class SendNotificationSsoListener implements OnResponseListener
{
    public final SendNotificationFragment fragment;

    public SendNotificationSsoListener(SendNotificationFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error)
    {
        fragment.hideProgressDialog();
        fragment.mBaseActivity.showAlertDialogWithParam(error, false, null, null);
    }

    @Override
    public void onResult(Object o)
    {
        fragment.hideProgressDialog();
        if (null != o)
        {
            // Logout runs before the web fragment is built and shown.
            fragment.mBaseActivity.logoutForSSO();
            // Only the first token is used, so the result must hold at least one.
            String ssoToken = ((SsoTokenVO) o).tokens.get(0).value;
            Fragment ssoWebFragment = new SSOWebFragment();
            Bundle bundle = new Bundle();
            String ssoParameter = StringDecoder.decode(22208);
            // The same parameter string builds the URL and is also stored in the bundle beside it.
            String url = Utils.getSSOUrl(ssoToken, ssoParameter);
            bundle.putString(StringDecoder.decode(22209), url);
            bundle.putString(StringDecoder.decode(22210), ssoParameter);
            ssoWebFragment.setArguments(bundle);
            fragment.mBaseActivity.navigateToFragment(ssoWebFragment, true);
        }
    }
}
