/*
 * When run, builds a VerifySoftTokenFragment with fixed arguments, attaches a callback, and has
 * the stored activity navigate to it. The callback's back action shows the inbox slider through
 * the stored SoftTokenUtil on that activity, and its confirm action does nothing. Every run makes
 * a new fragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.os.Bundle;
import android.os.Handler;

import java.util.Timer;

public class NavigateToVerifyTask implements Runnable {
    public final SoftTokenUtil softTokenUtil;
    public final BaseActivity activity;

    public NavigateToVerifyTask(SoftTokenUtil softTokenUtil, BaseActivity activity) {
        this.softTokenUtil = softTokenUtil;
        this.activity = activity;
    }

    @Override
    //open the verify soft token fragment
    public void run() {
        VerifySoftTokenFragment verifySoftTokenFragment = new VerifySoftTokenFragment();
        Bundle verifyFragArgs = new Bundle();
        // The argument keys and the string value are decoded resource strings, and the integer
        // argument is always 1.
        verifyFragArgs.putInt(StringResources.StringDecoder.decode(4703), 1);
        verifyFragArgs.putString(StringResources.StringDecoder.decode(4704), StringResources.StringDecoder.decode(4705));
        verifySoftTokenFragment.setArguments(verifyFragArgs);
        verifySoftTokenFragment.setOnSoftTokenCallback(new OnSoftTokenCallback() {
            @Override
            public void backToLastPage(Handler handler, String message) {
                // The handler and message passed in are ignored, so going back always shows the
                // inbox slider on the stored activity.
                softTokenUtil.showInboxSlider(activity);
            }

            @Override
            public void invokeConfirmMethodWithST(String token, Handler handler, Timer timer) {

            }
        });
        activity.navigateToFragment(verifySoftTokenFragment);
    }
}
