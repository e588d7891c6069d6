/*
 * Forwards a click to the dialog's no-click callback.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.MyDialog;

import android.view.View;

public class DialogNoClickListener implements View.OnClickListener {
    public final MyDialog dialog;

    public DialogNoClickListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so one set after construction still runs; a null
        // callback makes the click do nothing.
        MyDialog.onNoOnclickListener listener = dialog.noClickListener;
        if (listener != null) {
            listener.onNoClick();
        }
    }
}
