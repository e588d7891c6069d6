package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import com.welnozo.breeze.service.module.ChallengeCodeVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * Mode 2: the server's challenge code for the push. It is kept on the screen (the offline path
 * reads it) and polling for the approval starts; a failure offers the resend/offline dialog.
 */
public class ChallengeCallback implements OnResponseListener {
    public final SendNotificationFragment fragment;

    public ChallengeCallback(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof ChallengeCodeVO) {
            fragment.challengeCodeVO = (ChallengeCodeVO) result;
        }
        SendNotificationFragment.hideSoftTokenLoading(fragment);
        SendNotificationFragment.startNotificationTimer(fragment);
    }

    @Override
    public void onFailed(WSServiceError error) {
        SendNotificationFragment.showNotificationDialog(fragment);
    }
}
