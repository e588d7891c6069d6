/*
 * Links a menu shown in an alert dialog to the dialog's key, click and dismiss events. A click
 * runs the adapter item at that position through the menu, and a dismiss tells the presenter that
 * all menus are closing. Closing this menu, or closing all menus, dismisses the dialog. Menu and
 * back keys close the menu when a tracked press is released, and other keys go to the menu as
 * shortcuts. The public dialog and presenter fields are not set by the constructor, so they must
 * be assigned before these callbacks run.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

public class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public AlertDialog dialog;
    public MenuBuilder menu;
    public ListMenuPresenter presenter;

    public MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // Returning false reports the submenu open as not handled here.
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing an unrelated submenu leaves the dialog open unless every menu is closing.
        if (allMenusAreClosing || menu == this.menu) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // On the first down press (no repeat), start tracking so the matching up
            // event can be recognised.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window win = this.dialog.getWindow();
                if (win != null) {
                    View decor = win.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            // Consuming the down press keeps it from also being handled as a
                            // shortcut.
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                // Up event, not cancelled and tracked from its down press: close the
                // whole menu and dismiss the dialog.
                Window win2 = this.dialog.getWindow();
                if (win2 != null) {
                    View decor2 = win2.getDecorView();
                    if (decor2 != null) {
                        KeyEvent.DispatcherState ds2 = decor2.getKeyDispatcherState();
                        if (ds2 != null && ds2.isTracking(event)) {
                            this.menu.close(true);
                            // Dismisses the dialog passed to onKey, not the field.
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, and menu or back events not consumed above, fall through to the menu's
        // shortcut handling.
        return this.menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.presenter.onCloseMenu(this.menu, true);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked position, and the cast requires the adapter's items to be
        // MenuItemImpl.
        this.menu.performItemAction((MenuItemImpl) this.presenter.getAdapter().getItem(which), 0);
    }
}
