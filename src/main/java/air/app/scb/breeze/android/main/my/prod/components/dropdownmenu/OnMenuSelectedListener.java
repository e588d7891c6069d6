/*
 * Callback for a menu selection, given the parent view, position, list size, id and a flag.
 */
package air.app.scb.breeze.android.main.my.prod.components.dropdownmenu;

import android.view.View;

public interface OnMenuSelectedListener {
    void onSelected(View parent, int position, int listSize, int id, boolean isLago);
}
