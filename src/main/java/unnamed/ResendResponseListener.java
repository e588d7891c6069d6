package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferConfirmView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * The OTP resend of the confirm page: the progress dialog closes and the resend button comes back
 * (showRequestOtp); a failure also shows the service error.
 */
public class ResendResponseListener implements OnResponseListener {
    public final LoanPaymentTransferConfirmView view;

    public ResendResponseListener(LoanPaymentTransferConfirmView view) {
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        view.getTransferFragment().hideProgressDialog();
        view.post(new Runnable() {
            @Override
            public void run() {
                view.showRequestOtp();
            }
        });
    }

    @Override
    public void onFailed(WSServiceError error) {
        view.getTransferFragment().hideProgressDialog();
        view.post(new Runnable() {
            @Override
            public void run() {
                view.showRequestOtp();
            }
        });
        view.getTransferFragment().showAlertDialogWithParam(error);
    }
}
