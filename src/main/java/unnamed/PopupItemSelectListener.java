/*
 * When a real item is selected, marks the PopupState read from the window as no longer showing; an
 * empty selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow window;

    public PopupItemSelectListener(ListPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView,
                               View view,
                               int position,
                               long id) {
        // INVALID_POSITION is ignored, and a null PopupState from the window is tolerated.
        if (position != AdapterView.INVALID_POSITION) {
            PopupState popupState = window.c0;
            if (popupState != null) {
                popupState.showing = false;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
