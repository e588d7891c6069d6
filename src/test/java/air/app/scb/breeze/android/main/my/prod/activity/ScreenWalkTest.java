package air.app.scb.breeze.android.main.my.prod.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens within three touches of the start, on a phone of 360 x 740 dp: the splash's alert and the login
 * page with its online and demo panels. Each control that the code uses must be shown, not 0 px, inside the
 * screen, and reached by a touch at its centre (its click listener runs, or a text field takes the focus).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void controlsNearTheStartAreShownAndReachedByATouch() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        // Shown on the screen as a resumed activity would be (onResume stops on the session alarm).
        activity.getWindowManager().addView(activity.getWindow().getDecorView(), activity.getWindow().getAttributes());
        SplashFragment splash = new SplashFragment();
        activity.startFragment(splash, true);
        BaseActivityTest.idle();
        splash.receiver.onReceive(activity, new Intent("21518"));
        BaseActivityTest.idle();
        View alert = activity.currentDialog.getWindow().getDecorView();
        assertShown(alert, R.id.tv_content_dialog_message);
        assertTouched(alert, R.id.button_second);

        // The tutorial that a later start opens stops in its onCreateView, before it has a view: it locks the
        // sliding menu, which is in activity_base, the layout that BaseActivity.onCreate never reached.
        // Login: username, passphrase, sign-up, try demo; the demo panel's login and back to online; the online
        // login. The information link and the back button each leave the page, so each gets a visit of its own.
        View screen = openLogin(activity);
        assertTouched(screen, 2131296827);
        assertTouched(screen, 2131296825);
        assertTouched(screen, 2131296982);
        assertTouched(screen, 2131297922);
        BaseActivityTest.idleFor(1000);
        assertTouched(screen, 2131296463);
        assertTouched(screen, 2131298005);
        BaseActivityTest.idleFor(1000);
        assertTouched(screen, 2131296486);

        assertTouched(openLogin(activity), 2131297385);
        assertTouched(openLogin(activity), 2131297191);
    }

    /** The menu's login entry. */
    private static View openLogin(BaseActivity activity) {
        activity.onMenuItemSelected("32903");
        BaseActivityTest.idle();
        assertTrue(activity.currentFragment instanceof LoginFragment);
        // Touches go to the content view: the activity's own dispatchTouchEvent first restarts the session alarm,
        // which BreezeApplication.onCreate never got (it stopped before taking the alarm service).
        return activity.findViewById(android.R.id.content);
    }

    /** Shown, not 0 px, and inside its window, which lies inside the screen; its bounds in the window. */
    private static Rect assertShown(View root, int id) {
        View view = root.findViewById(id);
        View window = view.getRootView();
        String name = view.getResources().getResourceEntryName(id);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        Rect screen = new Rect(0, 0, window.getWidth(), window.getHeight());
        assertTrue(name + " " + bounds + " is off the screen " + screen, screen.contains(bounds));
        float density = view.getResources().getDisplayMetrics().density;
        assertTrue(name + " window is larger than the screen",
                window.getWidth() <= 360 * density + 1 && window.getHeight() <= 740 * density + 1);
        return bounds;
    }

    /**
     * A touch at the control's centre, dispatched from root down, reaches it: the listener that the code gave it
     * runs, or a text field takes the focus.
     */
    private static void assertTouched(View root, int id) {
        Rect bounds = assertShown(root, id);
        View view = root.findViewById(id);
        int[] rootAt = new int[2];
        root.getLocationInWindow(rootAt);
        boolean[] clicked = {false};
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener != null) {
            view.setOnClickListener(v -> {
                clicked[0] = true;
                listener.onClick(v);
            });
        }
        long now = SystemClock.uptimeMillis();
        try {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action,
                        bounds.exactCenterX() - rootAt[0], bounds.exactCenterY() - rootAt[1], 0);
                root.dispatchTouchEvent(event);
                event.recycle();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException stop) {
            // The control's own listener stopped further on (a hidden string); the touch reached it.
        }
        assertTrue(view.getResources().getResourceEntryName(id) + " is not reached by a touch",
                clicked[0] || view.hasFocus());
    }
}
