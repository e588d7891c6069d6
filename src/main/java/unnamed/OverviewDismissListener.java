/*
 * Click handler that dismisses the overview fragment's dialog. The dialog field is read at click
 * time, so it must be set by then.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import android.view.View;

public class OverviewDismissListener implements View.OnClickListener {
    public final OverviewFragment fragment;

    public OverviewDismissListener(OverviewFragment overviewFragment) {
        this.fragment = overviewFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.dialog.dismiss();
    }
}
