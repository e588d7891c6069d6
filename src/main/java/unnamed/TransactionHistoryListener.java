/*
 * Shows all transaction history on the activity whether the service call succeeds or fails.
 * Neither the result nor the error is looked at.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

public class TransactionHistoryListener implements OnResponseListener {
    public final BaseActivity activity;

    public TransactionHistoryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        this.activity.doShowAllTransactionHistory();
    }

    @Override
    public void onFailed(WSServiceError error) {
        this.activity.doShowAllTransactionHistory();
    }


}
