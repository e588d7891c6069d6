package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * The OTP resend of a confirm page (the one-time JomPay page, and through its subclasses the card,
 * loan and other-bank pages): the progress dialog closes and the resend button comes back
 * (showRequestOtp); a failure also shows the service error.
 */
public class ResendListener implements OnResponseListener {
    public final TransferConfirmBaseView view;

    public ResendListener(TransferConfirmBaseView view) {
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
