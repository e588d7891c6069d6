package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

/**
 * Holds the activity and link so that the link can be retried once the mapping fetch completes.
 */
public class MappingCallback implements Runnable {

    public final BaseActivity activity;

    public final String link;

    public MappingCallback(BaseActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void run() {
        // UI changes need to be run on the UI thread
        activity.runOnUiThread(new UiResultTask(this));
    }
}
