package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;

import android.view.View;

/** Closing the registration error of the balance settings puts the saved token back. */
public class ErrorDismissListener implements View.OnClickListener {
    public final BalanceSettingFragment fragment;

    public ErrorDismissListener(BalanceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BalanceSettingFragment.restoreSavedToken(fragment);
    }
}
