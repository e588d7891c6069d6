/*
 * Resets the Touch_Id_Fragment login form when its broadcast arrives. It logs the event, then
 * posts a task that writes the StringDecoder.decode(1029) text to both the username and password
 * fields and unchecks the terms box.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class TouchIdResetReceiver extends BroadcastReceiver
{
    public final Touch_Id_Fragment fragment;

    public TouchIdResetReceiver(Touch_Id_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        BreezeLog.d(Touch_Id_Fragment.TAG, StringDecoder.decode(22202));
        // The no-argument Handler binds to the looper of the thread running onReceive, so the form
        // changes run on that thread after onReceive returns.
        Handler handler = new Handler();
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                String text = StringDecoder.decode(1029);
                fragment.usernameField.setText(text);
                fragment.passwordField.setText(text);
                fragment.termsCheckBox.setChecked(false);
            }
        });
    }
}
