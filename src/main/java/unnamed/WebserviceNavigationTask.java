/*
 * Opens the soft-token step for a WebserviceActivity. If the stored feature user ID equals the
 * current user name, a VerifySoftTokenFragment is shown; otherwise a SendNotificationFragment is
 * shown. Both screens get a callback whose backToLastPage shows a progress dialog, requests the
 * resources list and saves the login response's current timestamp to preferences under a
 * screen-specific key. The confirm callback does nothing on either screen.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;
import android.os.Handler;

import java.util.Timer;

public class WebserviceNavigationTask implements Runnable {
    public final WebserviceActivity activity;

    public WebserviceNavigationTask(WebserviceActivity activity)  {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        String str = MySharedPreferences.getFeatureUserId(activity.getApplicationContext());
        // The null check on str comes first, so a missing stored ID goes to the notification
        // screen instead of reaching equals.
        if (str != null && str.equals(MySharedPreferences.getUserName(activity.getApplicationContext()))) {
            VerifySoftTokenFragment fragment1 = new VerifySoftTokenFragment();
            Bundle bundleExtra = new Bundle();
            bundleExtra.putInt(vfhrx.u.a(2931), 1);
            bundleExtra.putString(vfhrx.u.a(2932), vfhrx.u.a(2933));
            // The extra boolean is added only when flagEnabled is false; when the flag is set, the
            // key is left out of the bundle.
            if (!activity.flagEnabled) {
                bundleExtra.putBoolean(vfhrx.u.a(2934), true);
            }
            fragment1.setArguments(bundleExtra);
            fragment1.setOnSoftTokenCallback(new OnSoftTokenCallback() {
                @Override
                public void invokeConfirmMethodWithST(String str, Handler handler, Timer timer) {}

                @Override
                public void backToLastPage(Handler handler, String str) {
                    activity.showProgressDialog(activity.getResources().getString(2131690581));
                    activity.doGetResourcesList();
                    // The activity's loginVO and its response must be present when the user goes
                    // back, since the timestamp is read from them here.
                    String currentTimestamp = activity.loginVO.getResponseVO().getCurrentTimestamp();
                    Utils.savePreferences(activity.getApplicationContext(), vfhrx.u.a(25066), currentTimestamp);
                }
            });
            activity.navigateToFragment(fragment1);
            // Returning here stops the notification screen from also being created and opened.
            return;
        }
        SendNotificationFragment fragment2 = new SendNotificationFragment();
        Bundle bundle = new Bundle();
        // The notification screen receives 6 under this key, whereas the verify screen received 1
        // under its own key.
        bundle.putInt(vfhrx.u.a(2935), 6);
        fragment2.setArguments(bundle);
        fragment2.setOnSoftTokenCallback(new OnSoftTokenCallback() {
            @Override
            public void invokeConfirmMethodWithST(String str, Handler handler, Timer timer) {}

            @Override
            public void backToLastPage(Handler handler, String str) {
                activity.showProgressDialog(activity.getResources().getString(2131690581));
                activity.doGetResourcesList();
                String stringBuffer = activity.loginVO.getResponseVO().getCurrentTimestamp();
                Utils.savePreferences(activity.getApplicationContext(), vfhrx.u.a(25078), stringBuffer);
            }
        });
        activity.navigateToFragment(fragment2);
    }
}
