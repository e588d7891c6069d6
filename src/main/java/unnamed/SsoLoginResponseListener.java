/*
 * Handles the SSO token response for PreloginBannerPostJourneyProcessor. Both outcomes first hide
 * the activity's progress dialog. A failure is logged and shown as an alert built from the error's
 * string form. A non-null result logs out for SSO and appends the first token's value to
 * urlPrefix. It then opens an SSOWebFragment with that URL as its argument.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerPostJourneyProcessor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class SsoLoginResponseListener implements OnResponseListener {

    public final PreloginBannerPostJourneyProcessor processor;
    public final String urlPrefix;

    public SsoLoginResponseListener(PreloginBannerPostJourneyProcessor processor, String urlPrefix) {
        this.processor = processor;
        this.urlPrefix = urlPrefix;
    }


    @Override
    public void onFailed(WSServiceError wsServiceError) {
        this.processor.activity.hideProgressDialog();
        BreezeLog.e(StringDecoder.decode(64139), wsServiceError.toString());
        this.processor.activity.showAlertDialogWithParam(wsServiceError.toString(), false, null, null);

    }

    @Override
    public void onResult(Object object) {
        this.processor.activity.hideProgressDialog();
        if (object != null) {

            //If SSO Token available set sso url
            this.processor.activity.logoutForSSO();
            SsoTokenVO ssoTokenVO = (SsoTokenVO) object;
            // Only the first token is used. For example, a prefix p and a token value t produce
            // the URL pt.
            String ssoToken = ssoTokenVO.tokens.get(0).value;
            Fragment rppFragment = new SSOWebFragment();
            Bundle args = new Bundle();
            String urlWeb = this.urlPrefix + ssoToken;
            args.putString(StringDecoder.decode(64140), urlWeb);
            rppFragment.setArguments(args);
            // Navigation happens only for a non-null result; a null result just leaves the
            // progress dialog hidden.
            this.processor.activity.navigateToFragment(rppFragment, true);

        }
    }
}
