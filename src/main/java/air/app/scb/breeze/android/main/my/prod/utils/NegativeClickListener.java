/*
 * Handles a tap on the negative button by dismissing the dialog first and then calling the task's
 * negativeListener if one was given, so a null listener just closes the dialog.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Dialog;
import android.view.View;

public class NegativeClickListener implements View.OnClickListener {

    public final DialogTask dialogTask;
    public final Dialog dialog;

    public NegativeClickListener(DialogTask task, Dialog dialog) {
        this.dialogTask = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialogTask.negativeListener != null) {
            dialogTask.negativeListener.action();
        }
    }

}
