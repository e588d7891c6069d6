/*
 * Reacts to the result of a service call made from the notification screen. Failure shows the
 * fragment's notification dialog. A non-null result hides the soft token loading view and then
 * starts the notification timer. A null result does nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

public class SendNotificationResponseListener implements OnResponseListener {
    public final SendNotificationFragment fragment;

    public SendNotificationResponseListener(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        SendNotificationFragment.showNotificationDialog(fragment);
    }

    @Override
    public void onResult(Object response) {
        if (response != null) {
            SendNotificationFragment.hideSoftTokenLoading(fragment);
            SendNotificationFragment.startNotificationTimer(fragment);
        }
    }
}
