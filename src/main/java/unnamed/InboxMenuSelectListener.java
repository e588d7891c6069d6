/*
 * Applies a dropdown menu selection to the inbox fragment's filter state and then re-filters its
 * notifications. Menu type 1 sets the category and type 2 sets the period. Choosing category 0
 * also clears the search box and resets the period menu to index 0.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.components.dropdownmenu.OnMenuSelectedListener;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.view.BreezeSearchView;

import android.view.View;

import strings.StringDecoder;

public class InboxMenuSelectListener implements OnMenuSelectedListener {

    public final InboxFragment inboxFragment;

    public InboxMenuSelectListener(InboxFragment inboxFragment) {
        this.inboxFragment = inboxFragment;
    }

    @Override
    public void onSelected(View view, int menuIndex, int position, int menuType, boolean menuStatus) {
        if (menuType == 1) {
            this.inboxFragment.categoryIndex = menuIndex;
        }
        if (menuType == 2) {
            this.inboxFragment.periodIndex = menuIndex;
        }
        // The unread-only flag is overwritten on every call, whichever menu type fired.
        this.inboxFragment.unreadOnly = menuStatus;
        if (menuType == 1 && menuIndex == 0) {
            BreezeSearchView searchView = this.inboxFragment.searchView;
            if (searchView != null) {
                searchView.clearSearchContent();
                this.inboxFragment.periodIndex = 0;
                // The period index has just been reset to 0, so the menu title and list are
                // refreshed to match it.
                this.inboxFragment.periodMenu.initMenuTitle(0, menuIndex, StringDecoder.decode(64034));
                this.inboxFragment.periodMenu.refreshListView(0);

            }
        }

        this.inboxFragment.filterNotifications();
    }

}
