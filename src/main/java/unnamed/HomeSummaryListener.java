/*
 * Handles the product summary response for the home screen. A failure logs the error code, hides
 * the progress dialog and shows an alert for the error. A non-null result stores the summary's
 * notification banner in a static field on SoftTokenUtil, then starts the soft token user lookup
 * with the fragment's activity and progress dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.util.Log;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ProductSummaryVO;

public class HomeSummaryListener implements OnResponseListener {
    public final MainHomeFragment fragment;

    public HomeSummaryListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        String msg = vfhrx.u.a(17589);
        Log.d(msg, error.errorCode);
        this.fragment.hideProgressDialog();
        this.fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        // A null result does nothing, so the progress dialog is left as it is.
        if (result != null) {
            SoftTokenUtil.notificationBannerVO = ((ProductSummaryVO) result).getNotificationBannerVO();
            SoftTokenUtil.getInstance().getSoftTokenUser(this.fragment.getActivity(), this.fragment.progressDialog);
        }
    }
}
