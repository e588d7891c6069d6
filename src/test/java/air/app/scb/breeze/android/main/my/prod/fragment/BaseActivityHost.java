package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's fragments run in BaseActivity (BaseFragment.onAttach casts to it). BaseActivity.onCreate
 * stops at isNetworkAvailable: the connectivity service is asked for by a hidden name (32941) and
 * comes back null. FragmentActivity.onCreate has run by then, so after start() the activity hosts
 * fragments up to their views; its own layout (activity_base, title bar, menu) is never set.
 * Config must be installed first (ConfigTestSupport).
 */
public final class BaseActivityHost {
    private BaseActivityHost() {}

    public static BaseActivity start() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        try {
            controller.create();
            throw new AssertionError("BaseActivity.onCreate went past isNetworkAvailable");
        } catch (NullPointerException stop) {
            // hidden connectivity-service name 32941
        }
        controller.start();
        return controller.get();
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
    static boolean ranThrough(Throwable t, String className, String method) {
        for (; t != null; t = t.getCause()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals(className) && e.getMethodName().equals(method)) return true;
            }
        }
        return false;
    }

    static final String UTILS = "air.app.scb.breeze.android.main.my.prod.utils.Utils";
}
