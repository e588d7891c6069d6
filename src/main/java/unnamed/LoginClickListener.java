package unnamed;

import android.view.View;

import com.alnorel.mainmenu.view.MainMenuView;

import guard.StringDecoder;

/**
 * The menu's login button: reported to the menu listener with the same key as the login entry that
 * BaseActivity.onMenuItemSelected handles.
 */
public class LoginClickListener implements View.OnClickListener {
    public final MainMenuView menuView;

    public LoginClickListener(MainMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view) {
        if (menuView.getOnMainMenuSelectedListener() != null) {
            menuView.getOnMainMenuSelectedListener().onMenuItemSelected(StringDecoder.decode(32903));
        }
    }
}
