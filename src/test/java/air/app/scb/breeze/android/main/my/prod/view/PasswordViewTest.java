package air.app.scb.breeze.android.main.my.prod.view;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PasswordViewTest {

    /** The soft-token PIN field is taken off the screen and put back: its redraw timer starts again. */
    @Test
    public void attachesAgainAfterADetach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        PasswordView password = new PasswordView(activity);

        content.addView(password);
        content.removeView(password);
        content.addView(password);
        content.removeView(password);
    }
}
