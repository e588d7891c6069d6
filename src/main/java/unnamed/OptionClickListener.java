package unnamed;

import android.view.View;

import com.alnorel.optionmenu.view.OptionMenuView;

/** Any option button of the menu: the menu collapses and reports the option. */
public class OptionClickListener implements View.OnClickListener {
    public final OptionMenuView menu;

    public OptionClickListener(OptionMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        OptionMenuView.onOptionClicked(menu, view);
    }
}
