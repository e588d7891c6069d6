package unnamed;

import android.view.View;

import com.alnorel.optionmenu.view.OptionMenuView;

/** The option menu's main button opens the menu, or closes it when open. */
public class MainButtonClickListener implements View.OnClickListener {
    public final OptionMenuView menu;

    public MainButtonClickListener(OptionMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (menu.expanded) {
            menu.toggleOff();
        } else {
            menu.toggleOn();
        }
    }
}
