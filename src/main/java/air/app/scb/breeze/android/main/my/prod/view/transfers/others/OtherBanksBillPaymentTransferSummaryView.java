/*
 * Summary step of a bill payment to another bank; its only own behaviour is starting a fresh bill
 * payment flow when the user asks for another transfer.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOtherBanksBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;

import android.content.Context;
import android.util.AttributeSet;

import vfhrx.u;

/**
 * Custom view (for SUMMARY step)
 * Lets the user start another bill payment transfer
 *
 */
public class OtherBanksBillPaymentTransferSummaryView extends TransferSummaryBaseView {

    public OtherBanksBillPaymentTransferSummaryView(Context context) {
        super(context);
    }

    public OtherBanksBillPaymentTransferSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherBanksBillPaymentTransferSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void makeAnotherTransfer() {
        BaseActivity activity = ((BaseActivity)getTransferFragment().getActivity());

        // A new fragment instance is built rather than reusing the current one; it is marked for
        // manual init and given a fixed state tag before the activity navigates to it.
        TransferOtherBanksBillPaymentFragment fragment = new TransferOtherBanksBillPaymentFragment();
        fragment.setManualInit(true);
        fragment.setStateTag(u.a(26504));
        activity.navigateToFragment(fragment, true);
    }
}
