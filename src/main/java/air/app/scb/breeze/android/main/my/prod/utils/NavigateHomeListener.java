/*
 * Soft-token dialog listener created by HideLoadingAndShowDialog. Its action() starts an activity
 * from an intent with a decoded action and category, then shows a new MainHomeFragment. It reaches
 * the activity through hideDialog.showLoading.activity, which must be a BaseActivity for the final
 * cast to succeed.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import android.content.Intent;

import strings.StringDecoder;

public class NavigateHomeListener implements SoftTokenUtil.OnSoftTokenListener {

    public final HideLoadingAndShowDialog hideDialog;

    public NavigateHomeListener(HideLoadingAndShowDialog hsd) {

        hideDialog = hsd;
    } // NavigateHomeListener()

    public void action() {

        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(18394));
        // FLAG_ACTIVITY_NEW_TASK lets the target start in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(StringDecoder.decode(18395));

        hideDialog.showLoading.activity.startActivity(intent);
        hideDialog.showLoading.activity.overridePendingTransition(0, 2130772050);

        MainHomeFragment fragment = new MainHomeFragment();
        ((BaseActivity)hideDialog.showLoading.activity).navigateToFragment(fragment);
    } // action()
} // class NavigateHomeListener
