/*
 * Handles a tap on the positive button by dismissing the dialog before calling the task's
 * positiveListener, if any, so a dialog opened from that listener is not the one dismissed.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Dialog;
import android.view.View;

public class PositiveClickListener implements View.OnClickListener {
    public final DialogTask dialogTask;
    public final Dialog dialog;
    
    public PositiveClickListener(DialogTask task, Dialog dialog) {
        this.dialogTask = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialogTask.positiveListener != null) {
            dialogTask.positiveListener.action();
        }
    }

}
