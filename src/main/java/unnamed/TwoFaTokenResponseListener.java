/*
 * Handles the response for a two-factor token used in inbox registration. A failure hides progress
 * and shows the registration-failed slider dialog. A non-null result is kept in LiteLoginClient's
 * static twoFAToken, and its access and refresh tokens are set on the client before registration
 * proceeds.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class TwoFaTokenResponseListener implements OnResponseListener {

    public final InboxSliderFragment fragment;


    public TwoFaTokenResponseListener(InboxSliderFragment fragment) {
        this.fragment =fragment;
    }


    @Override
    public void onFailed(WSServiceError error) {
        this.fragment.hideProgressDialog();
        NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(this.fragment.getActivity(), null);
    }

    @Override
    public void onResult(Object object) {
        if(object != null){
            PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) object;
            // The token is stored and set on the client before proceedToInboxRegistration is
            // called with the fragment.
            LiteLoginClient.twoFAToken = preConfigTokenVO;
            LiteLoginClient.getInstance().setAccessToken(preConfigTokenVO.getAccessToken(), preConfigTokenVO.getRefreshToken());
            InboxSliderFragment.proceedToInboxRegistration(fragment);
        }
    }

}
