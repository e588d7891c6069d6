package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.payee.billpayment.BillPaymentPayeeView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * The bill-payment payee was submitted: once the soft token allows it, the view moves on to the
 * confirm page (handler message 0); a failure goes to the view's error handling.
 */
public class SubmitPayeeListener implements OnResponseListener {
    public final BillPaymentPayeeView view;

    public SubmitPayeeListener(BillPaymentPayeeView view) {
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        view.getPayeeFragment().hideProgressDialog();
        if (!SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(
                BillPaymentPayeeView.getBaseActivityForResult(view), view.getPayeeFragment())) {
            return;
        }
        view.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFailed(WSServiceError error) {
        view.getPayeeFragment().hideProgressDialog();
        BillPaymentPayeeView.handleServiceError(view, error);
    }
}
