/*
 * Loan-payment amount step of the transfer flow; it adds no behaviour of its own and only passes
 * each of the three standard view constructor forms through to TransferAmountBaseView.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.loans;

import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;

import android.content.Context;
import android.util.AttributeSet;

public class LoanPaymentTransferAmountView extends TransferAmountBaseView {

	public LoanPaymentTransferAmountView(Context context) {
		super(context);
	}
	
	public LoanPaymentTransferAmountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoanPaymentTransferAmountView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
}
