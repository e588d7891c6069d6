package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;

/**
 * The soft-token notification preference was switched back on: the progress dialog closes; a
 * failure shows the connection error (as for the inbox preference, FeatureStatusCallback).
 */
public class SoftTokenStatusCallback extends BaseCallBack {
    public final NotificationHelper helper;
    public final Activity activity;

    public SoftTokenStatusCallback(NotificationHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ((BaseActivity) activity).hideProgressDialog();
    }

    @Override
    public void onFailed(int code, Exception e) {
        ((BaseActivity) activity).hideProgressDialog();
        helper.showNoPoorInternetError(activity);
    }
}
