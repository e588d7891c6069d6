/*
 * Forwards a click to the dialog's yes listener if one is registered. The listener is read at
 * click time, so one set after construction still applies; if none is set, the click does nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.MyDialog;

import android.view.View;

public class YesClickListener implements View.OnClickListener {
    public final MyDialog dialog;

    public YesClickListener(MyDialog myDialog) {
        this.dialog = myDialog;
    }

    @Override
    public void onClick(View v) {
        MyDialog.onYesOnclickListener onYesOnclickListener = this.dialog.yesListener;
        if (onYesOnclickListener != null) {
            onYesOnclickListener.onYesClick();
        }
    }
}
