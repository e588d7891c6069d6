/*
 * Handles the result of a device delete call for the inbox screen. Any HTTP response reloads the
 * inbox through the fragment's service call. A transport failure broadcasts a local event when it
 * is an SSLException. Otherwise, a registration-failed notice is posted to the base activity's UI
 * thread.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxDeviceDeleteCallback implements Callback<Void> {
    public final InboxFragment fragment;

    public InboxDeviceDeleteCallback(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Retrofit delivers non-2xx statuses here as well, so the inbox is reloaded whether or not
        // the delete succeeded.
        InboxFragment.callInboxService(fragment);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        if (t instanceof SSLException) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                    .getInstance(fragment.getContext());
            StringUtils2.sendLocalBroadcast(ObfuscatedStrings.StringDecoder.decode(5214), localBroadcastManager);
        } else {
            fragment.mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The notice is shown against the fragment's current activity when the
                    // runnable executes, not when the failure arrives.
                    NotificationHelper
                            .getInstance()
                            .showInboxRegistrationFailedToInbox(
                                    fragment.getActivity()
                            );
                }
            });
        }
    }
}
