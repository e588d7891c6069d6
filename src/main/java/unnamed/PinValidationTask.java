package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;

import android.content.Context;

/**
 * Checks the entered PIN against the soft token on a worker thread: message 2 to the fragment's
 * handler when it matches, message 1 when it does not.
 */
public class PinValidationTask implements Runnable {
    public final VerifySoftTokenFragment fragment;
    public final String pin;
    public final Context context;

    public PinValidationTask(VerifySoftTokenFragment fragment, String pin, Context context) {
        this.fragment = fragment;
        this.pin = pin;
        this.context = context;
    }

    @Override
    public void run() {
        boolean valid = MySoftTokenPlugin.getInstance().verifySoftTokenPin(pin, context);
        fragment.messageHandler.sendEmptyMessage(valid ? 2 : 1);
    }
}
