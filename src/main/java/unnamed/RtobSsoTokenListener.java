/*
 * Handles an SSO token response for a PreloginBannerPostJourneyProcessor's activity. Failure hides
 * the progress dialog, logs the error and shows its text in an alert. A non-null result logs the
 * user out for SSO and takes the first token's value. It then builds a URL from that value and
 * opens an SSOWebFragment with the URL in its arguments, added with navigateToFragment's flag set
 * to true.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class RtobSsoTokenListener implements OnResponseListener {
    public final PreloginBannerPostJourneyProcessor processor;

    public RtobSsoTokenListener(PreloginBannerPostJourneyProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onFailed(WSServiceError ex) {
        processor.activity.hideProgressDialog();
        String errorMessage = ex.toString();
        BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(22791), errorMessage);
        processor.activity.showAlertDialogWithParam(ex.toString(), false, null, null);
    }

    @Override
    public void onResult(Object result) {
        // Hide progress dialog as soon as any result arrives
        processor.activity.hideProgressDialog();

        if (result != null) {
            processor.activity.logoutForSSO();

            SsoTokenVO vo = (SsoTokenVO) result;
            // Only the first token is used; an empty token list makes get(0) throw
            // IndexOutOfBoundsException after the logout has already run.
            String ssoToken = vo.tokens.get(0).value;

            Fragment fragment1 = new SSOWebFragment();
            Bundle bundle = new Bundle();
            String rtobUrl = Utils.getSSORtobUrl(ssoToken);
            bundle.putString(ObfuscatedStrings.StringDecoder.decode(22792), rtobUrl);
            fragment1.setArguments(bundle);
            processor.activity.navigateToFragment(fragment1, true);
        }
    }
}
