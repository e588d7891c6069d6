/*
 * Listener for a merchant configuration request made from BillPaymentListingView. It copies the
 * returned config list into the merchant already stored in the payee fragment's data map. It then
 * signals the listing view's detailsHandler and hides the progress dialog. On failure it logs the
 * error, alerts the user and returns to the root fragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.view.payee.billpayment.BillPaymentListingView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;

public class MerchantConfigListener implements OnResponseListener {
    public final BillPaymentListingView listingView;

    public MerchantConfigListener(BillPaymentListingView view) {
        this.listingView = view;
    }

    @Override
    public void onResult(Object result) {
        // A null result does nothing, so the progress dialog stays visible.
        if (result != null) {
            MerchantVO listConfig = (MerchantVO) result;
            HashMap<String, Object> tmpMaps = listingView.getPayeeFragment().getPayeeData();
            // Only configVOs is replaced; the stored merchant keeps all its other fields, and the
            // map entry is written back under the same decoded key.
            MerchantVO paymentMerchantVO = (MerchantVO) tmpMaps.get(StringResources.StringDecoder.decode(10031));
            paymentMerchantVO.configVOs = listConfig.configVOs;
            listingView.getPayeeFragment().getPayeeData().put(StringResources.StringDecoder.decode(10031), paymentMerchantVO);
            // Message 0 is sent only after the map is updated, so the handler sees the merged
            // configs.
            listingView.detailsHandler.sendEmptyMessage(0);
            listingView.getPayeeFragment().hideProgressDialog();
        }
    }

    @Override
    public void onFailed(WSServiceError serviceError) {

        // The error alert is shown before navigateToRootFragment is called on the hosting
        // BaseActivity.
        listingView.getPayeeFragment().hideProgressDialog();
        String message = StringResources.StringDecoder.decode(10029)
                + serviceError;
        BreezeLog.e(StringResources.StringDecoder.decode(10030), message);
        listingView.getPayeeFragment().showAlertDialogWithParam(serviceError);
        ((BaseActivity) listingView.getPayeeFragment().getActivity()).navigateToRootFragment();
    }

}
