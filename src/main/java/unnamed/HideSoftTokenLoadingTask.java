package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

/** Hides the soft-token loading dialog of the send-notification screen (on the UI thread). */
public class HideSoftTokenLoadingTask implements Runnable {
    public final SendNotificationFragment fragment;

    public HideSoftTokenLoadingTask(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.mBaseActivity);
    }
}
