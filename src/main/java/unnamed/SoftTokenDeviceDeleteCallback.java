/*
 * Retrofit callback for a request whose response has no body. Any HTTP response advances the
 * fragment's state counter and then calls fetchRegistration. An SSL failure sends a local
 * broadcast. Any other failure hides the loading view on the host activity's UI thread and shows a
 * failure dialog that leads to login.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoftTokenDeviceDeleteCallback implements Callback<Void>{
    public final SoftTokenDialogFragment fragment;
    public final Activity activity;

    public SoftTokenDeviceDeleteCallback(SoftTokenDialogFragment softTokenDialogFragment, Activity activity) {
        this.fragment = softTokenDialogFragment;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        SoftTokenDialogFragment currentFragment = this.fragment;
        // Retrofit also calls onResponse for non-2xx status codes, and this path does not look at
        // the status.
        currentFragment.state = currentFragment.state + 1;
        SoftTokenDialogFragment.fetchRegistration(currentFragment, StringResources.StringDecoder.decode(10640), this.activity);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable error) {
        // SSL failures only send the broadcast, and the loading view is not hidden on this path.
        if (error instanceof SSLException) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.fragment.getContext());
            String action = StringResources.StringDecoder.decode(10639);
            StringBuilderFactory.sendLocalBroadcast(action, broadcastManager);
            return;
        }

        this.fragment.hostActivity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        SoftTokenDialogFragment.hideLoading(fragment);
                        SoftTokenUtil.getInstance().ShowFailDialogToLogin(activity, StringResources.StringDecoder.decode(62036));
                    }
                });
    }
}
