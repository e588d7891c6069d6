/*
 * Hands out framework menu objects for items and submenus that may be support implementations.
 * Each wrap method checks the runtime type. A support item or submenu is looked up in a map keyed
 * by that object, and the map is created on first use. On a miss, MenuWrapperFactory builds a
 * wrapper with the shared context and stores it, so later calls with the same object get the same
 * wrapper back. Anything else is returned unchanged. No method here removes entries, so cached
 * wrappers stay for as long as the maps are kept.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuWrapperFactory;
import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import java.util.Map;

/**
 * Wraps support menu items and sub menus as framework ones, caching one wrapper per wrapped object.
 */
public abstract class AbstractMenuWrapper<T> extends ObjectWrapper<T> {

    /**
     * Context passed to the created wrappers.
     */
    public final Context context;

    /**
     * Null until wrapMenuItem first meets a support item.
     */
    public Map<SupportMenuItem, MenuItem> menuItemWrappers;
    /**
     * Null until wrapSubMenu first meets a support submenu.
     */
    public Map<SupportSubMenu, SubMenu> subMenuWrappers;

    public AbstractMenuWrapper(Context context, T sourceObj) {
        super(sourceObj);

        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;

            if (menuItemWrappers == null) {
                menuItemWrappers = new ArrayMap<>();
            }

            // menuItem is reused as the result variable, so from here on it holds the cached
            // wrapper or null, not the original support item.
            menuItem = menuItemWrappers.get(menuItem);
            if (menuItem == null) {
                menuItem = MenuWrapperFactory.wrapSupportMenuItem(context, supportMenuItem);
                menuItemWrappers.put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(final SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (subMenuWrappers == null) {
                subMenuWrappers = new ArrayMap<>();
            }

            SubMenu wrapper = subMenuWrappers.get(supportSubMenu);
            if (wrapper == null) {
                wrapper = MenuWrapperFactory.wrapSupportSubMenu(context, supportSubMenu);
                subMenuWrappers.put(supportSubMenu, wrapper);
            }
            return wrapper;
        }
        // Non-support submenus, null included, pass through unchanged, because instanceof is false
        // for null.
        return subMenu;
    }

}
