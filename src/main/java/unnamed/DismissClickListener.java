/*
 * Click listener that dismisses a dialog. For dialog type 1, it also closes and then forgets the
 * swipe row that SwipeLayoutManager holds as current.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.view.SwipeLayoutManager;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int dialogType;

    public DismissClickListener(InboxFragment inboxFragment, Dialog dialog, int dialogType) {
        this.dialog = dialog;
        this.dialogType = dialogType;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (dialogType == 1) {
            // Close is called while the manager still holds the current layout, and clearing comes
            // after it.
            SwipeLayoutManager.getInstance().closeCurrentLayout();
            SwipeLayoutManager.getInstance().clearCurrentLayout();
        }
    }
}
