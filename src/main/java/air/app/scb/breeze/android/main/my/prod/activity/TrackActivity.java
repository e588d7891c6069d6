/*
 * Base activity that keeps the application informed of user presence. Every touch and every resume
 * resets the application's session-timeout tracking, and every stop asks it to check whether the
 * app is still in the foreground. Each resume registers a fresh receiver for two actions. A
 * matching broadcast finishes the screen at once if it is resumed, or marks it to finish on its
 * next resume.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;

import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class TrackActivity extends Activity {
    public BroadcastReceiver receiver;
    public boolean finishOnResume = false;
    public boolean resumed = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // track when user interacts with the App
        ((BreezeApplication) getApplication()).resetTrackingSessionTimeout();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Cleared so that a broadcast arriving while paused defers the finish instead of closing a
        // hidden screen.
        resumed = false;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The receiver stays registered until onDestroy, and a new one replaces it on every
        // resume.
        if(receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        resumed = true;
        // The previous resume's receiver is removed before the new one replaces it, so at most one
        // stays registered.
        if(receiver != null) {
            unregisterReceiver(receiver);
        }
        this.receiver = new BroadcastReceiver()
        {
            public void onReceive(Context context, Intent intent)
            {
                if(resumed) {
                    finish();
                }
                else {
                    finishOnResume = true;
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(28599));
        intentFilter.addAction(StringDecoder.decode(28600));
        BroadcastUtil.registerSecureReceiver(this, this.receiver, intentFilter);

        ((BreezeApplication) getApplication()).resetTrackingSessionTimeout();
        // A finish requested while paused runs now, after the new receiver has been registered,
        // and the flag is then reset.
        if(finishOnResume) {
            this.finish();
        }
        finishOnResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        BreezeLog.i(StringDecoder.decode(28601), StringDecoder.decode(28602));
        ((BreezeApplication) getApplication()).checkIsForeground();
    }


}
