package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alnorel.mainmenu.view.MainMenuView;

/** A row of the menu list: handed to the menu, which reports the row's id. */
public class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final MainMenuView menuView;

    public MenuItemClickListener(MainMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        menuView.onMenuItemClick(position);
    }
}
