/*
 * Handles a pre-configuration token request on the overview screen. A failure shows the fragment's
 * banner. A result is published globally and then triggers a device-token refresh.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class OverviewResponseListener implements OnResponseListener {

    public final OverviewFragment fragment;

    public OverviewResponseListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError result) {
        OverviewFragment.showBannerOnUi(fragment, (BaseActivity)fragment.getActivity());
    }

    @Override
    public void onResult(Object result) {
        // A null result does nothing: no banner and no refresh.
        if (result != null) {
            PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) result;
            // Stores the token in a static field and sets the access and refresh tokens on the
            // client singleton before refreshDeviceToken is called.
            LiteLoginClient.twoFAToken = preConfigTokenVO;
            LiteLoginClient.getInstance().setAccessToken(preConfigTokenVO.getAccessToken(), preConfigTokenVO.getRefreshToken());
            OverviewFragment.refreshDeviceToken(fragment);
        }
    }
}
