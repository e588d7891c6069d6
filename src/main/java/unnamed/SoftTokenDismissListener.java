/*
 * Closes both the progress dialog and the main dialog of the soft token confirmation fragment when
 * the clicked view is tapped.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;

import android.view.View;

public class SoftTokenDismissListener implements View.OnClickListener {

    public final ConfirmSoftTokenFragment fragment;

    public SoftTokenDismissListener(ConfirmSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideProgressDialog();
        fragment.dialog.dismiss();
    }
    
}
