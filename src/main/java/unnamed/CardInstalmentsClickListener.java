/*
 * Click handler that shows the card instalments on the held TransactionsFragment, then dismisses
 * that fragment's popup.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;

import android.view.View;

public class CardInstalmentsClickListener implements View.OnClickListener {

    public final TransactionsFragment fragment;

    public CardInstalmentsClickListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.doShowCardInstalments();
        TransactionsFragment.dismissPopup(fragment);
    }
}
