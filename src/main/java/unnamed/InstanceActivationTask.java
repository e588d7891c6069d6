/*
 * Runs soft-token instance activation off the fragment's own code and reports back through the
 * fragment's handler2. The message code tells the fragment which outcome occurred.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.app.Activity;

public class InstanceActivationTask implements Runnable {

    public final ConfirmSoftTokenFragment fragment;
    public final Activity activity;

    public InstanceActivationTask(ConfirmSoftTokenFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Activation uses the device's activation message and the password already stored on
            // the fragment. The returned OTP is stored on the fragment before the success message
            // is sent.
            fragment.otp = fragment.softTokenPlugin.performInstanceActivation(fragment.device.activationMessage,
                    fragment.password, activity.getApplicationContext());
            // Message 14 marks success and is delivered after 100 ms.
            fragment.handler2.sendEmptyMessageDelayed(14, 100);
        } catch (SoftTokenException e){
            // The error code is stored before message 9 is sent, so the handler can read it when
            // the message arrives.
            fragment.errorMessage = e.getErrorCode();
            fragment.handler2.sendEmptyMessageDelayed(9, 100);
        }
    }
}
