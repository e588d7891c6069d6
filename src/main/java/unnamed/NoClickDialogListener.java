/*
 * Handles the dialog's No button on the registration success screen by dismissing the dialog and
 * then continuing the fragment's navigation through its base activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.view.MyDialog;

public class NoClickDialogListener implements MyDialog.onNoOnclickListener {

    public final RegSTSuccessFragment fragment;
    public final MyDialog dialog;

    public NoClickDialogListener(RegSTSuccessFragment fragment, MyDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick() {
        dialog.dismiss();
        RegSTSuccessFragment.continueNavigation(fragment, fragment.mBaseActivity);
    }
}
