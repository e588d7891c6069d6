package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;

import android.view.View;

/** The "account details" entry of the transactions popup menu. */
public class AccountDetailsClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    public AccountDetailsClickListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.doShowAccountDetails(fragment.account);
        TransactionsFragment.dismissPopup(fragment);
    }
}
