package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class SCSansTypefaceTest {

    /** SC Sans regular, light and bold each keep their own typeface, whichever is loaded first. */
    @Test
    public void theThreeSCSansGettersGiveThreeTypefaces() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface regular = Utils.getSCSansRegular(context);
        Typeface light = Utils.getSCSansLight(context);
        Typeface bold = Utils.getSCBold(context);
        assertNotSame(regular, light);
        assertNotSame(regular, bold);
        assertNotSame(light, bold);
    }
}
