/*
 * Runnable that enables the another-transfer and transfer-history buttons of a transfer summary
 * view.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;

public class TransferSummaryEnabler implements Runnable  {

	public final TransferSummaryBaseView view;
	
	public TransferSummaryEnabler(TransferSummaryBaseView transferSummaryBaseView) {
		this.view = transferSummaryBaseView;
	}

	@Override
	public void run() {
		// Both buttons must be set on the view when run() executes. As a view update, this belongs
		// on the UI thread.
		view.btnAnotherTransfer.setEnabled(true);
		view.btnTransferHistory.setEnabled(true);
	}
}
