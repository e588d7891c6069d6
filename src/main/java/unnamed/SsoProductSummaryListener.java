/*
 * Listener for a product summary request made from the SSO web fragment. Both outcomes hide the
 * progress dialog, and a failure shows an alert built from the error. A non-null summary is stored
 * on the fragment and logged, and the hosting BaseActivity is marked logged in. Then a pending
 * redirect goes to forgetPIN; otherwise the overview opens with the summary's notification banner.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class SsoProductSummaryListener implements OnResponseListener {

    public final SSOWebFragment fragment;

    public SsoProductSummaryListener(SSOWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object responseObject) {
        fragment.hideProgressDialog();
        // A null result only hides the dialog, and the login state is left unchanged.
        if (responseObject != null) {
            fragment.productSummary = (ProductSummaryVO) responseObject;
            NotificationBannerVO notificationBannerVO = fragment.productSummary.getNotificationBannerVO();
            String output = StringUtils2.newBuilder(StringDecoder.decode(12003)).append(fragment.productSummary).append(StringDecoder.decode(12004)).toString();
            BreezeLog.i(StringDecoder.decode(12005), output);

            BaseActivity activity = ((BaseActivity) fragment.getActivity());
            activity.setLoggedIn(true);
            if (fragment.redirectPending) {
                // The flag is cleared before forgetPIN, so a later summary reply takes the
                // overview path unless the flag is set again.
                fragment.redirectPending = false;
                fragment.forgetPIN();
            } else {
                activity.createOverviewFragment(false, notificationBannerVO);
            }
        }
    }
}
