/*
 * Click handler that runs the fragment's cheque-on-call action first and then dismisses its popup
 * through the static TransactionsFragment.dismissPopup.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;

import android.view.View;

public class TransactionsChequeClickListener implements View.OnClickListener {
  public final TransactionsFragment fragment;

  public TransactionsChequeClickListener(TransactionsFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View paramView) {
    this.fragment.doShowChequeOnCall();
    TransactionsFragment.dismissPopup(this.fragment);
  }
}
