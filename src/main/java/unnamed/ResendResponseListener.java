package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferConfirmView;

/** The OTP resend of the loan payment confirm page, handled as ResendListener handles it. */
public class ResendResponseListener extends ResendListener {

    public ResendResponseListener(LoanPaymentTransferConfirmView view) {
        super(view);
    }
}
