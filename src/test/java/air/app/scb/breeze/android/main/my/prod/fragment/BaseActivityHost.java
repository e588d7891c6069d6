package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.ConfigTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher BaseActivity as far as it runs in this build; the app's fragments run in it (BaseFragment.onAttach
 * casts to it). BreezeApplication.onCreate stops at Config.getInstance (hidden hash algorithm name, 58816), so App
 * runs it up to there. BaseActivity.onCreate stops at isNetworkAvailable: the connectivity service is asked for by a
 * hidden name (32941) and comes back null. FragmentActivity.onCreate has run by then, so after start() the activity
 * hosts fragments up to their views; its own layout (activity_base, title bar, menu) is never set. The activity is
 * started, not resumed (TrackFragmentActivity.onResume needs the session alarm that BreezeApplication.onCreate did
 * not reach).
 * Config must be installed first (ConfigTestSupport); launch() does that.
 */
public final class BaseActivityHost {
    private BaseActivityHost() {}

    public static class App extends BreezeApplication {
        public static RuntimeException onCreateStop;

        @Override
        public void onCreate() {
            try {
                super.onCreate();
            } catch (RuntimeException stop) {
                onCreateStop = stop;
            }
        }
    }

    /** Where BaseActivity.onCreate stopped (hidden connectivity-service name 32941). */
    public static NullPointerException createStop;

    private static ActivityController<BaseActivity> create() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        createStop = null;
        try {
            controller.create();
        } catch (NullPointerException stop) {
            createStop = stop;
        }
        return controller;
    }

    public static BaseActivity start() {
        ActivityController<BaseActivity> controller = create();
        if (createStop == null) throw new AssertionError("BaseActivity.onCreate went past isNetworkAvailable");
        controller.start();
        return controller.get();
    }

    /**
     * As the launcher starts it, with Config installed; the activity holds only the container R.id.innerContent
     * that the app's fragment transactions use.
     */
    public static BaseActivity launch() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        ActivityController<BaseActivity> controller = create();
        BaseActivity activity = controller.get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.innerContent);
        activity.setContentView(content);
        controller.start();
        return activity;
    }

    /** Adds the fragment without a container (navigateToFragment's R.id.innerContent is in the unset layout). */
    public static BaseActivity show(Fragment fragment) {
        BaseActivity activity = start();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName()).commitNow();
        return activity;
    }

    /** The exception that ends the fragment's start, and its innermost cause. */
    static Throwable[] stopsOf(Fragment fragment) {
        try {
            BaseActivityHost.show(fragment);
        } catch (RuntimeException e) {
            Throwable root = e;
            while (root.getCause() != null) root = root.getCause();
            return new Throwable[]{e, root};
        }
        org.junit.Assert.fail(fragment + " showed its view");
        return null;
    }

    static Throwable stopOf(Fragment fragment) {
        return stopsOf(fragment)[1];
    }

    /** Whether the stop's exception or any exception on its way up ran through className.method. */
    public static boolean ranThrough(Throwable t, String className, String method) {
        for (; t != null; t = t.getCause()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals(className) && e.getMethodName().equals(method)) return true;
            }
        }
        return false;
    }

    public static final String UTILS = "air.app.scb.breeze.android.main.my.prod.utils.Utils";
}
