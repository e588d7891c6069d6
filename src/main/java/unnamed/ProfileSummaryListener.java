/*
 * Handles the product summary response for the profile screen. Both outcomes hide the progress
 * dialog first. A failure then shows the error alert, and a non-null result is only logged at info
 * level, with the summary's toString placed inside the message.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class ProfileSummaryListener implements OnResponseListener {
    public final ProfileFragment fragment;

    public ProfileSummaryListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        this.fragment.hideProgressDialog();
        this.fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.hideProgressDialog();
        if (result != null) {
            ProductSummaryVO productSummaryVO = (ProductSummaryVO) result;
            String logs = vfhrx.u.a(17489) + productSummaryVO + vfhrx.u.a(17490);
            BreezeLog.i(vfhrx.u.a(17491), logs);
        }
    }
}
