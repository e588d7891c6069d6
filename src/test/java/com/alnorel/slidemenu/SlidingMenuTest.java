package com.alnorel.slidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main menu behind the screen: attached around the activity's content, toggled open and closed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SlidingMenuTest {

    @Test
    public void wrapsTheContentAndReportsOpenAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        SlidingMenu menu = new SlidingMenu(activity);
        menu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(new TextView(activity));
        final int[] events = new int[2];
        menu.setOnOpenListener(new SlidingMenu.OnOpenListener() {
            @Override
            public void onOpen() {
                events[0]++;
            }
        });
        menu.setOnClosedListener(new SlidingMenu.OnClosedListener() {
            @Override
            public void onClosed() {
                events[1]++;
            }
        });

        assertSame(content, menu.getContent());
        assertSame(menu, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        menu.toggle();
        assertTrue(menu.isMenuShowing());
        menu.toggle();
        assertFalse(menu.isMenuShowing());
        assertEquals(1, events[0]);
        assertEquals(1, events[1]);

        menu.setSlidingEnabled(false);
        menu.showMenu();
        assertFalse(menu.isMenuShowing());
    }
}
