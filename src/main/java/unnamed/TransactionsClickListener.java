/*
 * On a click, shows details for the fragment's current account, then dismisses its popup through
 * the fragment's static helper.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;

import android.view.View;

/**
 * Transactions Click Listener
 *
 */
public class TransactionsClickListener implements View.OnClickListener {

    public final TransactionsFragment fragment;

	public TransactionsClickListener(TransactionsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public void onClick(View view) {
        // The account is read when the click happens, not when the listener is created.
        fragment.doShowAccountDetails(fragment.account);
        TransactionsFragment.dismissPopup(fragment);
    }
}
