/*
 * Handles the product summary response for WebserviceActivity. A failure starts a TMX profile,
 * hides the progress dialog and shows the error. A non-null result is stored on the activity and
 * logged, and the user is marked as logged in. It then either opens the overview, shows the inbox
 * slider, or chains a further service call answered by WebserviceCallback.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.util.Log;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class WebserviceResponseListener implements OnResponseListener {
    
    public final WebserviceActivity activity;
    
    public WebserviceResponseListener(WebserviceActivity baseActivity) {
        this.activity = baseActivity;
    }
    
    @Override
    public void onFailed(WSServiceError error) {
        // The profile-complete listener only writes a debug log.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(ObfuscatedStrings.StringDecoder.decode(13318), ObfuscatedStrings.StringDecoder.decode(13319));
            }
        });
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error, false, null, null);
    }

    @Override
    public void onResult(Object result) {
        // A null result returns without hiding the progress dialog.
        if (result != null) {
            // Any other result type throws ClassCastException here; the banner is then taken from
            // the stored summary.
            activity.productSummaryVO = (ProductSummaryVO) result;
            NotificationBannerVO notificationBannerVO = activity.productSummaryVO.getNotificationBannerVO();
            BreezeLog.i(WebserviceActivity.TAG, StringHelper.newBuilder(ObfuscatedStrings.StringDecoder.decode(1013)).append(activity.productSummaryVO).append(ObfuscatedStrings.StringDecoder.decode(1014)).toString());
            activity.setLoggedIn(true);
            
            // When the DEBUG_OFFLINE setting matches, ignoring case, the overview is built
            // directly with the banner and no further call is made.
            if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(ObfuscatedStrings.StringDecoder.decode(1015))) {
                activity.hideProgressDialog();
                activity.createOverviewFragment(false, notificationBannerVO);
            } else {
                // Soft token fell back to OTP
                if(WSService.isSTFallBackToOTP) {
                    activity.hideProgressDialog();
                    SoftTokenUtil.getInstance().showInboxSlider(activity);
                } else {
                    // The banner is stored statically before the follow-up call, whose response
                    // goes to WebserviceCallback.
                    SoftTokenUtil.notificationBannerVO = notificationBannerVO;
                    // The progress dialog is left shown on this path.
                    WSServiceFactory.getInstance().callMethod(ObfuscatedStrings.StringDecoder.decode(1016), activity, new WebserviceCallback(activity), null);
                }
            }
        }
    }
}
