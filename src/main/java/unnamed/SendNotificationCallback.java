/*
 * Soft-token callback for a send-notification fragment. It forwards backToLastPage to the
 * fragment's callback with the same handler and error, and does nothing for
 * invokeConfirmMethodWithST.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;

import android.os.Handler;

import java.util.Timer;

public class SendNotificationCallback implements OnSoftTokenCallback {

    public final SendNotificationFragment fragment;

    public SendNotificationCallback(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invokeConfirmMethodWithST(String param, Handler handler, Timer timer) {
        // intentionally empty
    }

    @Override
    public void backToLastPage(Handler handler, String error) {
        // fragment.callback is read when this runs, not at construction, so it must be set by
        // then.
        fragment.callback.backToLastPage(handler, error);
    }
}
