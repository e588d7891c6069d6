/*
 * Receives the outcome of a body-less Retrofit call made from the inbox slider. An SSLException is
 * reported only through a local broadcast. Other failures close the progress dialog and show a
 * registration-failed notice, and any HTTP response moves on to soft-token registration.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxSliderCallback implements Callback<Void> {
    public final InboxSliderFragment fragment;

    public InboxSliderCallback(InboxSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        if (t instanceof SSLException) {
            final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(fragment.getContext());
            StringUtils2.sendBroadcast(vfhrx.u.a(20213), localBroadcastManager);
        } else {
            // Posted to the UI thread because both calls touch views.
            fragment.mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.hideProgressDialog();
                    NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(fragment.getActivity(), null);
                }
            });
        }
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Retrofit calls onResponse for error statuses too, so registration proceeds without
        // checking whether the response succeeded.
        InboxSliderFragment.requestSoftTokenRegistration(fragment);
    }
}
