/*
 * Runnable that requests the transaction settings of the fragment's debit card, then posts a
 * SettingsResultRunnable to the UI thread with an outcome index. The index is 0 when the request
 * returned, 1 when it threw an Exception, and 2 when anything escaped the inner handler, which is
 * then rethrown.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardLimitSettingsSubmitResultFragment.CloseClickHandler;

import com.welnozo.breeze.mobile2.DebitCardClient;

public final class DebitCardSettingsTask implements Runnable {
    
    public final BaseActivity activity;
    public final CloseClickHandler listener;
    
    public DebitCardSettingsTask(BaseActivity baseActivity, CloseClickHandler closeClickHandler) {
        this.activity = baseActivity;
        this.listener = closeClickHandler;
    }
    
    @Override
    public final void run() {
        boolean failed = false;
        try {
            try {
                DebitCardClient.getInstance()
                        .getDebitCardTransactionSettings(listener.fragment.getDebitCard());
            } catch (Exception exception) {
                // Only a failure writes success, and this class never sets it to true, so after a
                // successful request it keeps whatever value the fragment already held.
                listener.fragment.success = false;
                failed = true;
            }
        } catch (Throwable throwable) {
            // Index 2 is posted before the rethrow so that the UI still hides its progress dialog.
            this.activity.runOnUiThread(new SettingsResultRunnable(2, this));
            throw throwable;
        }
        // The result is handled on the UI thread whatever the outcome of the request
        this.activity.runOnUiThread(new SettingsResultRunnable(failed ? 1 : 0, this));
    }
}
