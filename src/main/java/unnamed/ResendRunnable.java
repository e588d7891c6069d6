package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

/** Mode 11 resend: sends the screen's request again (from the UI thread). */
public class ResendRunnable implements Runnable {
    public final SendNotificationFragment fragment;

    public ResendRunnable(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SendNotificationFragment.submitRequest(fragment, fragment.stateTag3);
            }
        });
    }
}
