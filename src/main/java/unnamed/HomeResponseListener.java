/*
 * Handles the home screen's pre-config token response. An error hides the progress dialog and
 * shows an alert. A non-null result stores the customer name and the access and refresh tokens in
 * the LiteLoginClient singleton, and then starts the fragment's feature status fetch, so the
 * tokens are set before that fetch begins. A null result is ignored.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class HomeResponseListener implements OnResponseListener {
    public final MainHomeFragment fragment;

    public HomeResponseListener(MainHomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        this.fragment.hideProgressDialog();
        this.fragment.showAlertDialogWithParam(wsServiceError);
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            // The result must be a PreConfigTokenVO; any other type throws ClassCastException
            // here.
            PreConfigTokenVO tokenVO = (PreConfigTokenVO) result;
            LiteLoginClient.getInstance().setCustomerName(tokenVO.getCustomerName());
            LiteLoginClient.getInstance().setAccessToken(tokenVO.getAccessToken(), tokenVO.getRefreshToken());
            MainHomeFragment.fetchFeatureStatus(this.fragment);
        }

    }
}
