package com.zennotor.vcc.shared.configuration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.zennotor.vcc.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Customization: the server's colours restyle single views. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StyleProviderTest {

    @Test
    public void recolouringOneViewLeavesAnotherViewWithTheSameBackgroundResourceAsItWas() {
        Application context = RuntimeEnvironment.getApplication();
        View recoloured = new View(context);
        recoloured.setBackgroundResource(R.drawable.bg_btn_green);
        View other = new View(context);
        other.setBackgroundResource(R.drawable.bg_btn_green);
        StyleProvider styleProvider = new StyleProvider(context);
        styleProvider.setUseHelper(true);

        styleProvider.setViewBackgroundColor(recoloured, "#FF0000");

        assertEquals(0xFFFF0000, ((GradientDrawable) recoloured.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFF2E7D32, ((GradientDrawable) other.getBackground()).getColor().getDefaultColor());
    }
}
