/*
 * Handles a registration call made through Retrofit for an inbox settings fragment. Any response,
 * including HTTP error statuses that Retrofit still delivers to onResponse, continues with the
 * fragment's inbox creation. An SSLException sends a fixed local broadcast synchronously, so its
 * receivers run before onFailure returns; other failures show the common registration error on the
 * activity's UI thread.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxReRegisterCallback implements Callback<Void> {
    public final InboxSettingFragment fragment;
    public InboxReRegisterCallback(InboxSettingFragment fragment) {
        this.fragment=fragment;
    }

    public void onFailure(Call<Void> call, Throwable t) {
        if (t instanceof SSLException) {
            LocalBroadcastManager.getInstance(fragment.getContext()).sendBroadcastSync(new Intent(vfhrx.u.a(14741)));
        } else {
            fragment.mBaseActivity.runOnUiThread(new Runnable() {
                public void run() {
                    NotificationHelper.getInstance().showInboxRegistrationCommonError(fragment.getActivity());
                }
            });
        }
    }

    public void onResponse(Call<Void> call, Response<Void> response) {
        InboxSettingFragment.callCreateInbox(fragment);

    }
}
