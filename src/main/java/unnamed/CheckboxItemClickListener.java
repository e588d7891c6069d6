/*
 * Handles a click on a row of a multi-choice dialog list. It first copies the row's new checked
 * state into the dialog params' checked-items array, when that array exists, and then passes the
 * dialog, the row position and that same state to the params' checkbox listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

// Keeps the checked items in sync and forwards the click to the checkbox listener
public class CheckboxItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertController.AlertParams params;

    public final AlertController.RecycleListView listView;

    public final AlertController dialog;

    public CheckboxItemClickListener(final AlertController.AlertParams params, final AlertController.RecycleListView listView, final AlertController dialog) {
        this.params = params;
        this.listView = listView;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.params.mCheckedItems != null) {
            // The array is indexed by the clicked position, so it must have at least as many
            // entries as the list has rows.
            this.params.mCheckedItems[position] = listView.isItemChecked(position);
        }

        // The state is read from the list view again, so the listener sees the same value that was
        // just written into the array.
        this.params.mOnCheckboxClickListener.onClick(this.dialog.mDialog, position, this.listView.isItemChecked(position));
    }
}
