/*
 * Shows the shared loading dialog with a decoded message and, two seconds later, hides it and
 * sends what = 1 to the stored Handler. A dialog that is already showing, with its animation view,
 * only gets a new image and text. In every other case the layout is inflated, its views are stored
 * in SoftTokenUtil's fields, and the dialog is configured and shown. Each branch posts its own
 * hide runnable, HideLoadingAndSendOneNow or HideLoadingAndSendOneDelayed, and both do the same
 * work.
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

public class ShowOrCreateLoadingDialog implements Runnable{

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;
    /**
     * Receives the what = 1 message after either branch hides the dialog.
     */
    public final Handler handler;

    public ShowOrCreateLoadingDialog(SoftTokenUtil stu, Activity a, Handler h) {

        softTokenUtil = stu;
        activity = a;
        handler = h;
    } // ShowOrCreateLoadingDialog()

    public void run() {

        // Decoded once so both branches show the same text.
        String message = StringDecoder.decode(45412);
        // Reuse the dialog while it is showing, otherwise build and show it
        if (softTokenUtil.loadingDialog != null && softTokenUtil.loadingGif != null && softTokenUtil.loadingDialog.isShowing()) {
            // No show() call is needed here because the dialog is already on screen.
            softTokenUtil.loadingGif.setImageResource(2131231654);
            softTokenUtil.loadingText.setText(message);
            Handler hideHandler;
            Runnable hideRunnable = new HideLoadingAndSendOneNow(this);
            (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        } else {
            // A hidden dialog object is kept but gets a fresh layout, so the old animation and
            // text views in SoftTokenUtil are replaced.
            if (softTokenUtil.loadingDialog == null) {
                softTokenUtil.loadingDialog = new Dialog(activity);
            }

            View layout = LayoutInflater.from(activity).inflate(2131493075, null);
            softTokenUtil.loadingGif = (GifImageView)layout.findViewById(R.id.iv_loading_logo);
            softTokenUtil.loadingText = (TextView)layout.findViewById(R.id.tv_loading_message);
            // Setting the image first gives getDrawable() the GifDrawable that the cast below
            // needs to set the loop count.
            softTokenUtil.loadingGif.setImageResource(2131231654);
            softTokenUtil.loadingText.setText(message);
            ((GifDrawable)softTokenUtil.loadingGif.getDrawable()).setLoopCount(65535);
            // Back presses and outside taps cannot dismiss it; the hide posted for 2000 ms later
            // closes it.
            softTokenUtil.loadingDialog.setCancelable(false);
            softTokenUtil.loadingDialog.setContentView(layout);
            softTokenUtil.loadingDialog.getWindow().setBackgroundDrawableResource(2131100080);
            softTokenUtil.loadingDialog.show();
            Handler hideHandler;
            // new Handler() uses the current thread's Looper, so run() must be called on a Looper
            // thread such as the UI thread.
            Runnable hideRunnable = new HideLoadingAndSendOneDelayed(this);
            (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        }
    } // run()
} // class ShowOrCreateLoadingDialog
