/*
 * Retrofit callback for a request with no response body. Either outcome first hides the host
 * activity's progress dialog. A successful response then clears the saved inbox config and two
 * feature flags. An SSL failure is sent out as a local broadcast, and any other failure shows the
 * helper's connectivity error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.mobile2.LiteLoginClient;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxConfigCallback implements Callback<Void> {

    public final Activity activity;
    public final NotificationHelper helper;
    /**
     * Both callbacks cast activity to BaseActivity, so passing any other Activity makes them throw
     * ClassCastException.
     */
    public InboxConfigCallback(NotificationHelper helper, Activity activity){
        this.helper = helper;
        this.activity=activity;

    }
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        ((BaseActivity) activity).hideProgressDialog();

        // Retrofit also calls onResponse for HTTP error statuses. Only a successful response clears
        // the local inbox config and both feature flags.
        if (response.isSuccessful()) {
            MySharedPreferences.saveInboxConfig(activity.getApplicationContext(),false);
            MySharedPreferences.setFeatureStatus(activity.getApplicationContext(), vfhrx.u.a(14162),false);
            MySharedPreferences.setFeatureStatus(activity.getApplicationContext(), vfhrx.u.a(14163),false);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        ((BaseActivity) activity).hideProgressDialog();

        // The SSL broadcast goes through the login client's stored context rather than this
        // activity, so any receiver registered there reacts to it; every other Throwable falls
        // through to the helper's connectivity error.
        if(t instanceof SSLException){
            LocalBroadcastManager bm = LocalBroadcastManager.getInstance(LiteLoginClient.context);
            StringUtils2.sendLocalBroadcast(vfhrx.u.a(14161),bm);
        }else{
            helper.showNoPoorInternetError(activity);
        }
    }


}
