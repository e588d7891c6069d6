package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferConfirm;

/** The OTP resend of the other-bank bill payment confirm page, handled as ResendListener handles it. */
public class ResendResponseListener2 extends ResendListener {

    public ResendResponseListener2(OtherBanksBillPaymentTransferConfirm view) {
        super(view);
    }
}
