/*
 * A click listener that first starts the balance-transfer action on the transactions fragment,
 * then closes that fragment's popup through its static helper.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;

import android.view.View;

public class ShowBalanceTransferClickListener implements View.OnClickListener
{
    public final TransactionsFragment transactionsFragment;

    public ShowBalanceTransferClickListener(TransactionsFragment transactionsFragment)
    {
        this.transactionsFragment = transactionsFragment;
    }

    @Override
    public void onClick(View view)
    {
        transactionsFragment.doShowBalanceTransfer();
        TransactionsFragment.dismissPopup(transactionsFragment);
    }
}
