package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferConfirmView;

/** The OTP resend of the card payment confirm page, handled as ResendListener handles it. */
public class ResendOtpListener extends ResendListener {

    public ResendOtpListener(CardPaymentTransferConfirmView view) {
        super(view);
    }
}
