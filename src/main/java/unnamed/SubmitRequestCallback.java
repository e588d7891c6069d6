package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * The request was sent: the screen starts polling for the approval; a failure offers the resend
 * and offline-token dialog.
 */
public class SubmitRequestCallback implements OnResponseListener {
    public final SendNotificationFragment fragment;
    public final String stateTag;

    public SubmitRequestCallback(SendNotificationFragment fragment, String stateTag) {
        this.fragment = fragment;
        this.stateTag = stateTag;
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        fragment.stateTag3 = stateTag;
        SendNotificationFragment.hideSoftTokenLoading(fragment);
        SendNotificationFragment.startNotificationTimer(fragment);
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        SendNotificationFragment.showNotificationDialog(fragment);
    }
}
