package com.alnorel.customtextview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Amounts as the balance rows show them: currency, grouped digits, two decimals, red for overdraft. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CurrencyTextViewTest {

    @Test
    public void formatsTheAmountAfterTheCurrencyAndColoursOverdraftRed() {
        CurrencyTextView view = new CurrencyTextView(RuntimeEnvironment.getApplication());
        int normal = view.getCurrentTextColor();
        view.setCurrencyAmount("MYR", 1234.5);
        assertEquals("MYR 1,234.50", view.getText().toString());
        assertEquals(1234.5, view.getCurrencyAmount(), 0);

        view.setColor(CurrencyTextView.COLOR_NEGATIVE);
        assertEquals(Color.RED, view.getCurrentTextColor());
        view.setColor(CurrencyTextView.COLOR_NORMAL);
        assertEquals(normal, view.getCurrentTextColor());
    }

    @Test
    public void textThatIsNoNumberIsShownAsItIs() {
        CurrencyTextView view = new CurrencyTextView(RuntimeEnvironment.getApplication());
        view.setCurrencyAmount("MYR", "1,000.00");
        assertEquals("MYR 1,000.00", view.getText().toString());
        view.setCurrencyAmount("MYR", "n/a");
        assertEquals("MYR n/a", view.getText().toString());
    }
}
