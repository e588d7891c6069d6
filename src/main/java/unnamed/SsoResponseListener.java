/*
 * Handles the single sign-on token reply for the activity of a NotificationPostJourneyProcessor.
 * Failure hides the progress dialog, logs the error text and shows it in an alert. A non-null
 * result logs out for SSO and opens an SSOWebFragment whose URL is built from the first token.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class SsoResponseListener implements OnResponseListener {

    public final NotificationPostJourneyProcessor processor;

    public SsoResponseListener(NotificationPostJourneyProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        processor.activity.hideProgressDialog();
        String message = wsServiceError.toString();
        BreezeLog.e(StringDecoder.decode(19356), message);
        processor.activity.showAlertDialogWithParam(wsServiceError.toString(), false, null, null);
    }

    @Override
    public void onResult(Object response) {
        // The dialog is hidden before the null check, so even a null response clears it.
        processor.activity.hideProgressDialog();
        if (response != null) {
            processor.activity.logoutForSSO();
            SsoTokenVO ssoToken = (SsoTokenVO) response;
            // Only the first token is used, so the tokens list must not be empty.
            String ssoTokenValue = ssoToken.tokens.get(0).value;
            Fragment webFragment = new SSOWebFragment();
            Bundle bundle = new Bundle();
            String urlString = Utils.getSSORtobUrl(ssoTokenValue);
            // The URL reaches the web fragment as an argument stored under a decoded key.
            bundle.putString(StringDecoder.decode(19357), urlString);
            webFragment.setArguments(bundle);
            processor.activity.navigateToFragment(webFragment, true);
        }
    }
}
