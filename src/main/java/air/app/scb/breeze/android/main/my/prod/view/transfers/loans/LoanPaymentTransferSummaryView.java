/*
 * Loan payment summary step whose only behaviour beyond TransferSummaryBaseView is starting a new
 * loan payment.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.loans;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferLoanPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;

import android.content.Context;
import android.util.AttributeSet;

import ObfuscatedStrings.StringDecoder;

public class LoanPaymentTransferSummaryView extends TransferSummaryBaseView {

	public LoanPaymentTransferSummaryView(Context context) {
		super(context);
	}
	
	public LoanPaymentTransferSummaryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoanPaymentTransferSummaryView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void makeAnotherTransfer() {
		// Each call creates a new TransferLoanPaymentFragment, marks it for manual init, gives it
		// a fixed state tag and has the hosting BaseActivity navigate to it; nothing from the
		// finished transfer is passed along.
		BaseActivity activity = (BaseActivity) getTransferFragment().getActivity();
		TransferLoanPaymentFragment fragment = new TransferLoanPaymentFragment();
		fragment.setManualInit(true);
		fragment.setStateTag(StringDecoder.decode(39721));
		activity.navigateToFragment(fragment, true);
	}
	
}
