/*
 * Shows the shared loading dialog with a decoded message and, two seconds later, hides it and
 * sends what = 1 to the stored Handler. If SoftTokenUtil already holds both a dialog and its
 * animation view, only the image and text are reset before showing. Otherwise the layout is
 * inflated, stored in SoftTokenUtil and the dialog is configured. Each branch posts its own hide
 * runnable, HideReshownLoadingAndSendOne or HideNewLoadingAndSendOne, and both do the same work.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import strings.StringDecoder;

public class CreateLoadingDialogAndSend implements Runnable {

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;
    /**
     * Receives the what = 1 message once the loading dialog has been hidden.
     */
    public final Handler handler;

    public CreateLoadingDialogAndSend(SoftTokenUtil stu, Activity a, Handler h) {

        softTokenUtil = stu;
        activity = a;
        handler = h;
    } // CreateLoadingDialogAndSend()

    public void run() {

        // Decoded once so both branches display the same text.
        String message = StringDecoder.decode(45007);
        // Reuse needs both the dialog and the animation view; a dialog without a view falls
        // through to the rebuild branch.
        if (softTokenUtil.loadingDialog != null && softTokenUtil.loadingGif != null) {
            softTokenUtil.loadingGif.setImageResource(2131231654);
            softTokenUtil.loadingText.setText(message);
            Handler hideHandler;
            Runnable hideRunnable = new HideReshownLoadingAndSendOne(this);
            (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
            // show() still runs before the hide, because the posted runnable cannot start until
            // this run() returns.
            softTokenUtil.loadingDialog.show();
        } else {
            // A dialog that survives while the animation view is null is kept, and only its
            // content is replaced.
            if (softTokenUtil.loadingDialog == null) {
                softTokenUtil.loadingDialog = new Dialog(activity);
            }

            View layout = LayoutInflater.from(activity).inflate(2131493075, null);
            softTokenUtil.loadingGif = (GifImageView)layout.findViewById(R.id.iv_loading_logo);
            softTokenUtil.loadingText = (TextView)layout.findViewById(R.id.tv_loading_message);
            softTokenUtil.loadingGif.setImageResource(2131231654);
            softTokenUtil.loadingText.setText(message);
            ((GifDrawable)softTokenUtil.loadingGif.getDrawable()).setLoopCount(65535);
            softTokenUtil.loadingDialog.setCancelable(false);
            softTokenUtil.loadingDialog.setContentView(layout);
            softTokenUtil.loadingDialog.getWindow().setBackgroundDrawableResource(2131100080);
            softTokenUtil.loadingDialog.show();
            Handler hideHandler;
            Runnable hideRunnable = new HideNewLoadingAndSendOne(this);
            (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        }
    } // run()
} // class CreateLoadingDialogAndSend
