/*
 * Handles the response to the send-notification request in the soft-token flow. A failure hides
 * the progress dialog and shows the fail dialog from SoftTokenUtil. A non-null result hides the
 * dialog and then opens OfflineSoftTokenFragment set to DGL offline mode, with a fixed string
 * argument and the current challenge code. The sending fragment's callback is attached to receive
 * the offline PIN. A null result does nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.os.Bundle;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;

public class NotificationResponseListener implements OnResponseListener {
    public final SendNotificationFragment fragment;

    public NotificationResponseListener(SendNotificationFragment sendNotificationFragment) {
        this.fragment = sendNotificationFragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        this.fragment.hideProgressDialog();
        SoftTokenUtil.getInstance().showDialogFail(this.fragment.mBaseActivity);
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            this.fragment.hideProgressDialog();
            // runOnUiThread runs the block at once when already on the main thread and posts it
            // otherwise, so the fragment change always happens on the UI thread.
            this.fragment.mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OfflineSoftTokenFragment tokenFragment = new OfflineSoftTokenFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(SoftTokenAPI.OFFLINE_MODE, SoftTokenAPI.DGL_OFFLINE_MODE);
                    bundle.putString(ObfuscatedStrings.StringDecoder.decode(276), ObfuscatedStrings.StringDecoder.decode(277));
                    // The static challengeCodeDGL is read when the runnable executes, not when the
                    // result arrived.
                    String challengeCode = WSService.challengeCodeDGL;
                    bundle.putString(ObfuscatedStrings.StringDecoder.decode(278), challengeCode);
                    tokenFragment.setArguments(bundle);
                    // The PIN result goes back to the sending fragment through its callback.
                    tokenFragment.setOnOfflinePINCallback(NotificationResponseListener.this.fragment.callback);
                    NotificationResponseListener.this.fragment.mBaseActivity.navigateToFragment(tokenFragment, false);
                }
            });
        }

    }
}
