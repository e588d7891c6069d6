/*
 * Hides the soft keyboard whenever the activity's sliding menu opens, passing the activity and its
 * sliding menu to the keyboard utility.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import com.alnorel.slidemenu.SlidingMenu;

public class KeyboardHideOnOpenListener implements SlidingMenu.OnOpenListener {
    public final BaseActivity activity;

    public KeyboardHideOnOpenListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onOpen() {
        Utils.hideSoftKeyboard(this.activity, this.activity.slidingMenu);
    }
}
