package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;

import android.widget.FrameLayout;

import com.welnozo.breeze.ConfigTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher as far as it runs in this build. BreezeApplication.onCreate stops at
 * Config.getInstance (hidden hash algorithm name, 58816), so App runs it up to there; Config is then
 * installed as ConfigTestSupport does. BaseActivity.onCreate stops at isNetworkAvailable (hidden
 * connectivity service name, decode(32941)), before its layout, whose IconView needs a font at a
 * hidden asset path (Utils.getIcomoon, decode(61880)). So the host holds only the container
 * R.id.innerContent that the app's fragment transactions use, and is started, not resumed
 * (TrackFragmentActivity.onResume needs the session alarm that BreezeApplication.onCreate did not reach).
 */
public final class LauncherHost {
    private LauncherHost() {}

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

    public static NullPointerException createStop;

    public static BaseActivity start() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        createStop = null;
        try {
            controller.create();
        } catch (NullPointerException stop) {
            createStop = stop;
        }
        BaseActivity activity = controller.get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.innerContent);
        activity.setContentView(content);
        controller.start();
        return activity;
    }
}
