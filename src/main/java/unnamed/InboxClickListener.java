package unnamed;

import android.view.View;

import com.alnorel.mainmenu.view.MainMenuView;

import guard.StringDecoder;

/**
 * The menu's inbox button: reported to the menu listener with the same key as the inbox entry that
 * BaseActivity.onMenuItemSelected handles.
 */
public class InboxClickListener implements View.OnClickListener {
    public final MainMenuView menuView;

    public InboxClickListener(MainMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view) {
        if (menuView.getOnMainMenuSelectedListener() != null) {
            menuView.getOnMainMenuSelectedListener().onMenuItemSelected(StringDecoder.decode(32849));
        }
    }
}
