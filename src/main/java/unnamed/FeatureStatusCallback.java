/*
 * Callback for a request that loads customer preferences. Both outcomes first dismiss the progress
 * dialog, so the activity must be a BaseActivity or the cast throws. A failure shows a
 * no-or-poor-connection error. A success turns one feature status off in shared preferences, and
 * it also turns the inbox configuration off when a second feature reads as disabled.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

import strings.StringDecoder;

public class FeatureStatusCallback extends BaseCallBack {

    public final Activity activity;

    public final NotificationHelper helper;

    public FeatureStatusCallback(NotificationHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, Exception e) {
        BaseActivity activity1 = ((BaseActivity) activity);
        activity1.hideProgressDialog();
        helper.showNoPoorInternetError(activity);
    }

    @Override
    public void onSuccess(Object customerPreferences) {
        CustomerPreferences preferences = (CustomerPreferences) customerPreferences;
        BaseActivity activity1 = (BaseActivity) activity;
        activity1.hideProgressDialog();
        MySharedPreferences.setFeatureStatus(activity1.getApplicationContext(), StringDecoder.decode(12050), false);
        // The inbox setting is only ever set false here; when the checked feature is enabled,
        // nothing more changes.
        if (!MySharedPreferences.isFeatureEnabled(activity1.getApplicationContext(), StringDecoder.decode(12051))) {
            MySharedPreferences.saveInboxConfig(activity1.getApplicationContext(), false);
        }
    }
}
