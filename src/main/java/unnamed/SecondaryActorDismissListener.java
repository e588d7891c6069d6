/*
 * Dismisses the overview fragment's dialog when the clicked view is tapped.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import android.view.View;

public class SecondaryActorDismissListener implements View.OnClickListener {

    public final OverviewFragment fragment;

    public SecondaryActorDismissListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }

}
