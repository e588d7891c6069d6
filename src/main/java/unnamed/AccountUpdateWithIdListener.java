/*
 * Handles the response to one profile update request, where several such requests can share the
 * fragment's clubbedRequestCount counter. A failure hides the progress dialog, logs the error,
 * sets canSubmit to false and shows the error dialog. Each non-null result decrements the counter.
 * When the counter reaches zero, the cached product summary is cleared and fetched again. Message
 * 12 is posted straight away, and message 13 is posted only when that fetch succeeds.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

public class AccountUpdateWithIdListener implements OnResponseListener {
    public final ProfileFragment fragment;

    public AccountUpdateWithIdListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        this.fragment.hideProgressDialog();
        BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(16320), wsServiceError.toString());
        this.fragment.canSubmit = false;
        this.fragment.showAlertDialogWithParam(wsServiceError);
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            // Pre-decrement: with three batched requests, the third non-null result brings the
            // count to 0 and starts the refresh. A null result leaves the count unchanged.
            int remainCount = --this.fragment.clubbedRequestCount;
            this.fragment.canSubmit = true;
            if (remainCount == 0) {
                WSServiceFactory.getInstance().setProductSummaryVO(null);
                WSServiceFactory.getInstance().resetProductSummary(this.fragment.getActivity(), new OnResponseListener() {
                    @Override
                    public void onFailed(WSServiceError error) {
                        AccountUpdateWithIdListener.this.fragment.hideProgressDialog();
                        AccountUpdateWithIdListener.this.fragment.showAlertDialogWithParam(error);
                    }

                    @Override
                    public void onResult(Object summary) {
                        AccountUpdateWithIdListener.this.fragment.hideProgressDialog();
                        AccountUpdateWithIdListener.this.fragment.messageHandler.sendEmptyMessage(13);
                    }
                });
                // Sent without waiting for the summary callback. On a failed refetch, only the
                // error dialog follows and message 13 is never sent.
                this.fragment.messageHandler.sendEmptyMessage(12);
            }
        }

    }
}
