/*
 * Click handler for a balance fragment's back control. It first calls
 * BalanceFragment.restoreLiteToken on the fragment and then calls the fragment's onBackPressed, in
 * that order.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BalanceFragment;

import android.view.View;

public class BalanceBackClickListener implements View.OnClickListener {

    public final BalanceFragment fragment;

    public BalanceBackClickListener(BalanceFragment fragmentArg) {
        this.fragment = fragmentArg;
    }

    @Override
    public void onClick(View view) {
        BalanceFragment.restoreLiteToken(fragment);
        this.fragment.onBackPressed();
    }
}
