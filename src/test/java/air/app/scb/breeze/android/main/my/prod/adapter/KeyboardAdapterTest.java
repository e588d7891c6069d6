package air.app.scb.breeze.android.main.my.prod.adapter;

import static org.junit.Assert.assertEquals;

import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class KeyboardAdapterTest {

    /** The PIN keypad grid recycles a cell for another key; tapping it sends the key it now shows. */
    @Test
    public void recycledKeySendsTheDigitItShows() {
        KeyboardAdapter adapter = new KeyboardAdapter(RuntimeEnvironment.getApplication(), Color.BLACK);
        final List<Integer> sent = new ArrayList<>();
        adapter.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onNum(int number) {
                sent.add(number);
            }

            @Override
            public void onDel() {
                sent.add(-1);
            }
        });
        FrameLayout grid = new FrameLayout(RuntimeEnvironment.getApplication());
        View cell = adapter.getView(0, null, grid);
        adapter.getView(4, cell, grid);

        cell.performClick();

        assertEquals(Arrays.asList(5), sent);
    }
}
