/*
 * Broadcast receiver that turns navigation requests into actions on its BaseActivity. onReceive
 * reads an error message and six boolean extras, each false when absent, and acts on the first
 * that applies in a fixed order: error alert, home, home then logout, forgotten PIN, login, logout
 * then home, and finally the bill-payment request. At most one branch runs for each broadcast, and
 * a broadcast with none of them set does nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferJompayBillPaymentFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class NavigationReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public NavigationReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BreezeLog.d(StringDecoder.decode(10519), StringDecoder.decode(10520));
        String errorMsg = intent.getStringExtra(StringDecoder.decode(10521));
        // getBooleanExtra returns false for a missing key, so the boxed values are never null when
        // they are unboxed in the tests below.
        Boolean home = intent.getBooleanExtra(StringDecoder.decode(10522), false);
        Boolean homeAndLogout = intent.getBooleanExtra(StringDecoder.decode(10523), false);
        Boolean forgetPIN = intent.getBooleanExtra(StringDecoder.decode(10524), false);
        Boolean openLogin = intent.getBooleanExtra(StringDecoder.decode(10525), false);
        Boolean logoutAndHome = intent.getBooleanExtra(StringDecoder.decode(10526), false);
        Boolean openJompay = intent.getBooleanExtra(StringDecoder.decode(10527), false);

        // An error message wins over every flag; a broadcast carrying both an error and the home
        // flag only shows the alert.
        if (errorMsg != null) {
            activity.showAlertDialogWithParam(errorMsg, false, null, null);
        } else if (home) {
            Fragment mainHomeFragment = new MainHomeFragment();
            activity.startFragment(mainHomeFragment, true);
        } else if (homeAndLogout) {
            // Opens home first and logs out second, while the logoutAndHome branch below does the
            // same two steps in reverse order.
            Fragment mainHomeFragment = new MainHomeFragment();
            activity.startFragment(mainHomeFragment, true);
            activity.LogoutForQR();
        } else if (forgetPIN) {
            activity.forgetPIN();
        } else if (openLogin) {
            // The login screen gets a true flag and a fixed string argument; the not-logged-in
            // branch below sends the same two and adds more.
            Fragment loginFragment = new LoginFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(10530), true);
            bundle.putString(StringDecoder.decode(10529), StringDecoder.decode(10528));
            loginFragment.setArguments(bundle);
            activity.navigateToFragment(loginFragment, true);
        } else if (logoutAndHome) {
            // Logs out before starting home, the reverse of the homeAndLogout branch.
            activity.LogoutForQR();
            Fragment mainHomeFragment = new MainHomeFragment();
            activity.startFragment(mainHomeFragment, true);
        } else if (openJompay) {
            // Logged in: open the JomPAY page; otherwise open login with the JomPAY arguments
            if (activity.isLoggedIn()) {
                TransferJompayBillPaymentFragment jompayFragment = new TransferJompayBillPaymentFragment();
                jompayFragment.setManualInit(true);
                Bundle bundle = new Bundle();
                // Forwards the broadcast's extra under the same key; if the broadcast lacks it,
                // the bundle holds null for that key.
                bundle.putString(StringDecoder.decode(10531), intent.getStringExtra(StringDecoder.decode(10531)));
                jompayFragment.setArguments(bundle);

                activity.navigateToFragment(jompayFragment, true);
            } else {
                // Builds the same login arguments as the openLogin branch, plus another true flag
                // and the forwarded extra, so the login screen receives the request data.
                Fragment loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(10530), true);
                bundle.putString(StringDecoder.decode(10529), StringDecoder.decode(10528));
                bundle.putBoolean(StringDecoder.decode(10532), true);
                bundle.putString(StringDecoder.decode(10531), intent.getStringExtra(StringDecoder.decode(10531)));
                loginFragment.setArguments(bundle);

                activity.navigateToFragment(loginFragment, true);
            }
        }
    }


}
