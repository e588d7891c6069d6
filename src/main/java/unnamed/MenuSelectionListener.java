/*
 * Dropdown handler for InboxFragment. It records the chosen entry as the category index (menu 1)
 * or the period index (menu 2), then reapplies the filter.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.components.dropdownmenu.OnMenuSelectedListener;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;

import android.view.View;

public class MenuSelectionListener implements OnMenuSelectedListener {
	
	public final InboxFragment fragment;

	public MenuSelectionListener(InboxFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelected(View view, int selectedID, int groupID, int menuID, boolean reloadData) {
		// Other menu ids change no index but still reach applyFilter below.
		if (menuID == 1) {
			fragment.categoryIndex = selectedID;
		} else if (menuID == 2) {
			fragment.periodIndex = selectedID;
		}
		// Selecting the first period entry resets the search and the category menu
		if (menuID == 2 && selectedID == 0) {
			// Example: menuID 2 with selectedID 0 sets periodIndex to 0, then categoryIndex to 0,
			// and resets the category menu to entry 0. With no searchView, only the period
			// changes.
			if (fragment.searchView != null) {
				fragment.categoryIndex = 0;
				fragment.searchView.clearSearchContent();
				fragment.categoryMenu.initMenuTitle(0, selectedID, ObfuscatedStrings.StringDecoder.decode(1065));
				fragment.categoryMenu.refreshListView(0);
			}
		}
		InboxFragment.applyFilter(fragment, reloadData);
	}
}
