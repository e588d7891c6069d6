package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The soft token is registered on this device: the progress dialog that was handed over closes
 * and the user confirms with the soft-token PIN (NavigateToVerifyTask), on the UI thread.
 */
public class SoftTokenRunnable implements Runnable {
    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public SoftTokenRunnable(SoftTokenUtil softTokenUtil, Activity activity, ProgressDialog progressDialog) {
        this.softTokenUtil = softTokenUtil;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SoftTokenUtil.dismissDialog(softTokenUtil, progressDialog);
                new NavigateToVerifyTask(softTokenUtil, (BaseActivity) activity).run();
            }
        });
    }
}
