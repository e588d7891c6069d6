package air.app.scb.breeze.android.main.my.prod.components.dropdownmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The inbox filter menus: a picked entry becomes the title and reaches the listener with the menu's id. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DropDownMenuTest {

    @Test
    public void pickingAnEntryShowsItAndReportsItWithTheMenuId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownMenu menu = new DropDownMenu(activity);
        activity.setContentView(menu);
        final int[] got = new int[3];
        final boolean[] last = new boolean[1];
        menu.setMenuSelectedListener(new OnMenuSelectedListener() {
            @Override
            public void onSelected(View parent, int position, int listSize, int id, boolean isLast) {
                got[0] = position;
                got[1] = listSize;
                got[2] = id;
                last[0] = isLast;
            }
        });
        menu.setMenuId(2);
        menu.setDefaultMenuTitle(new String[]{"Period"});
        ArrayList<String[]> items = new ArrayList<>();
        items.add(new String[]{"All", "7 days", "30 days"});
        menu.setmMenuItems(items);
        assertEquals("Period", menu.titleViews.get(0).getText().toString());

        menu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.popupWindow.isShowing());
        ListView list = (ListView) menu.popupWindow.getContentView().findViewById(
                air.app.scb.breeze.android.main.my.prod.R.id.lv_menu);
        list.performItemClick(null, 2, 2);

        assertEquals("30 days", ((TextView) menu.titleViews.get(0)).getText().toString());
        assertEquals(2, got[0]);
        assertEquals(3, got[1]);
        assertEquals(2, got[2]);
        assertTrue(last[0]);
        assertFalse(menu.popupWindow.isShowing());
    }
}
