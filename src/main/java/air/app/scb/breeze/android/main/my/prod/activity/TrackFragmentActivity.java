/*
 * FragmentActivity base that resets the application's session-timeout tracking on every resume and
 * asks it to check foreground state on every stop. It also offers one non-cancellable progress
 * dialog, shared through the progressDialog field.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class TrackFragmentActivity extends FragmentActivity {
    public ProgressDialog progressDialog;

    @Override
    public void onResume()
    {
        super.onResume();

        ((BreezeApplication) getApplication()).resetTrackingSessionTimeout();
    }

    /**
     * Posted to the UI thread so it may be called from any thread; while a dialog is showing, the
     * call keeps the old dialog and its message.
     */
    public void showProgressDialog(final String message)
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                if ((progressDialog != null) && (progressDialog.isShowing()))
                {
                    return;
                }

                progressDialog = new ProgressDialog(TrackFragmentActivity.this);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);

                progressDialog.show();
            }
        });
    }

    /**
     * Runs on the calling thread and does nothing when no dialog is showing.
     */
    public void hideProgressDialog()
    {
        if ((progressDialog != null) && (progressDialog.isShowing()))
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BreezeLog.i(StringDecoder.decode(60475), StringDecoder.decode(60476));
        ((BreezeApplication) getApplication()).checkIsForeground();
    }

}
