/*
 * Response listener for one of several grouped requests issued by a profile fragment. Each
 * successful answer decrements the fragment's clubbedRequestCount and allows submission. When the
 * count reaches zero, it clears the cached product summary, starts reloading it and sends message
 * 12 to the fragment's handler. Message 13 follows once the reload succeeds. A failure, whether of
 * a grouped request or of the reload, hides the progress dialog and shows the error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class ProfileResponseListener implements OnResponseListener {

    public final ProfileFragment fragment;

    public ProfileResponseListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {

        fragment.hideProgressDialog();

        BreezeLog.e(
                StringDecoder.decode(15505),
                error.toString()
        );

        // A failure blocks submission even if earlier requests succeeded. A later success sets it
        // back to true.
        fragment.canSubmit = false;
        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {

        if (result != null) {

            // The count must start at the number of grouped requests. Example: with 2, the first
            // success leaves 1 and nothing is refreshed, and the second reaches 0 and starts the
            // refresh. A null result is not counted.
            --fragment.clubbedRequestCount;
            fragment.canSubmit = true;

            // refresh the product summary once all requests have answered
            if (fragment.clubbedRequestCount == 0) {

                WSServiceFactory.getInstance()
                        .setProductSummaryVO(null);

                WSServiceFactory.getInstance()
                        .resetProductSummary(fragment.getActivity(), new OnResponseListener() {

                            @Override
                            public void onFailed(WSServiceError error) {
                                fragment.hideProgressDialog();
                                fragment.showAlertDialogWithParam(error);
                            }

                            @Override
                            public void onResult(Object result) {
                                fragment.hideProgressDialog();
                                fragment.messageHandler.sendEmptyMessage(13);
                            }
                        });

                // Sent right after the reload starts, without waiting for it. The progress dialog
                // is hidden only in the reload callbacks.
                fragment.messageHandler.sendEmptyMessage(12);
            }
        }
    }
}
