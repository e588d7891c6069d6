/*
 * Retrofit callback for the soft token tutorial screen. A failure logs an error and hides the
 * progress dialog. It then sends a local broadcast for an SSL failure, or otherwise shows the
 * failure dialog that leads to login. Every response, successful or not, raises the fragment's
 * response count and calls registerDevice with the fragment and the stored activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenTutorialFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Activity;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoftTokenTutorialCallback implements Callback<Void> {
    public final Activity activity;
    public final SoftTokenTutorialFragment fragment;

    public SoftTokenTutorialCallback(SoftTokenTutorialFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Log.e(vfhrx.u.a(17591), vfhrx.u.a(17592));
        this.fragment.hideProgressDialog();
        if (t instanceof SSLException) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.fragment.getContext());
            AppHelpers.sendLocalBroadcast(vfhrx.u.a(17593), manager);
            return;
        }
        SoftTokenUtil.getInstance().ShowFailDialogToLogin(this.activity, vfhrx.u.a(17594));
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // The count is already raised when registerDevice runs, and the response status is never
        // checked.
        this.fragment.responseCount++;
        SoftTokenTutorialFragment.registerDevice(this.fragment, vfhrx.u.a(17595), this.activity);
    }
}
