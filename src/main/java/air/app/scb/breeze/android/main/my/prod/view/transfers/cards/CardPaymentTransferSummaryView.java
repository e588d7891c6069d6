/*
 * Ends a card payment transfer with a summary screen, where makeAnotherTransfer starts a new card
 * payment flow on a fresh TransferCardPaymentFragment.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.cards;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferCardPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;

import android.content.Context;
import android.util.AttributeSet;

import ObfuscatedStrings.StringDecoder;

public class CardPaymentTransferSummaryView extends TransferSummaryBaseView {

	public CardPaymentTransferSummaryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CardPaymentTransferSummaryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardPaymentTransferSummaryView(Context context) {
		super(context);
	}

	@Override
	public void makeAnotherTransfer() {

		BaseActivity activity = (BaseActivity) getTransferFragment().getActivity();

		TransferCardPaymentFragment newTransferFragment = new TransferCardPaymentFragment();
		// The new fragment is set for manual init and given a fixed state tag before the activity
		// navigates to it, so nothing from the finished transfer is reused.
		newTransferFragment.setManualInit(true);
		newTransferFragment.setStateTag(StringDecoder.decode(38007));

		activity.navigateToFragment(newTransferFragment,
				true);
	}
}
