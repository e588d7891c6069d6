package unnamed;

import com.welnozo.breeze.mobile2.BaseCallBack;

/**
 * The transactions fetched right after the account list was saved: handled the same way as a
 * regular quick-transaction load (QuickTransactionCallback).
 */
public class TransactionsCallback extends BaseCallBack {
    public final QuickTransactionCallBack accountCallback;
    public final QuickTransactionCallback delegate;

    public TransactionsCallback(QuickTransactionCallBack accountCallback) {
        this.accountCallback = accountCallback;
        this.delegate = new QuickTransactionCallback(accountCallback.fragment);
    }

    @Override
    public void onSuccess(Object result) {
        delegate.onSuccess(result);
    }

    @Override
    public void onFailed(int errorCode, Exception e) {
        delegate.onFailed(errorCode, e);
    }
}
