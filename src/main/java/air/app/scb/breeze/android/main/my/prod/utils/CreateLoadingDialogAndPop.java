/*
 * Builds the shared loading dialog kept in SoftTokenUtil, shows it with a looping animation and a
 * decoded message, and after two seconds HideLoadingAndPopBack hides it and pops the fragment back
 * stack. The dialog, animation view and text view it creates are stored in SoftTokenUtil's fields,
 * so the Show* runnables can later reuse them.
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

public class CreateLoadingDialogAndPop implements Runnable{

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;

    public CreateLoadingDialogAndPop(SoftTokenUtil stu, Activity a) {

        softTokenUtil = stu;
        activity = a;
    } // CreateLoadingDialogAndPop()

    public void run() {

        // An existing dialog object is kept, but its content is always replaced with a freshly
        // inflated layout.
        if (softTokenUtil.loadingDialog == null) {
            softTokenUtil.loadingDialog = new Dialog(activity);
        }
        View layout = LayoutInflater.from(activity).inflate(2131493075, null);
        softTokenUtil.loadingGif = (GifImageView)layout.findViewById(R.id.iv_loading_logo);
        softTokenUtil.loadingText = (TextView)layout.findViewById(R.id.tv_loading_message);
        softTokenUtil.loadingGif.setImageResource(2131231654);
        softTokenUtil.loadingText.setText(StringDecoder.decode(44997));
        ((GifDrawable)softTokenUtil.loadingGif.getDrawable()).setLoopCount(65535);
        // Back presses and outside taps cannot dismiss it; the posted hide closes it.
        softTokenUtil.loadingDialog.setCancelable(false);
        softTokenUtil.loadingDialog.setContentView(layout);
        softTokenUtil.loadingDialog.getWindow().setBackgroundDrawableResource(2131100080);
        softTokenUtil.loadingDialog.show();
        Handler hideHandler;
        // new Handler() binds to the current thread's Looper, so run() must execute on a Looper
        // thread such as the UI thread.
        Runnable hideRunnable = new HideLoadingAndPopBack(this);
        (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
    } // run()
} // class CreateLoadingDialogAndPop
