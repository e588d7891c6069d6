/*
 * Receives the customer data result for the quick transaction screen. On success it filters the
 * customer's accounts for transactions and saves the initial selection on the fragment. It then
 * requests transactions for that selection with a TransactionsCallback chained to this callback.
 * On failure it hides the progress dialog. A server error with one specific code counts toward a
 * shared invalid-token counter: it shows a timeout alert and restores the token until the limit is
 * passed, then shows a session-timeout alert wired to logout. Other server errors show nothing,
 * and any non-server exception shows a generic alert on the activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.QuickTransactionFragment;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;

import android.preference.PreferenceManager;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.Account;
import com.welnozo.breeze.mobile2.model.Customer;

import java.util.List;

import decoder.StringDecoder;

/**
 * Callback class that is in charge of the Quick Transaction information.
 */
public class QuickTransactionCallBack extends BaseCallBack {

    /**
     * fragment for Quick Transaction View.
     *
     * @see QuickTransactionFragment
     */
    public final QuickTransactionFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link QuickTransactionFragment}
     */
    public QuickTransactionCallBack(QuickTransactionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On failed result.
     *
     * @param method int.
     * @param e      Exception
     */
    @Override
    public void onFailed(int method, Exception e) {
        fragment.hideProgressDialog();
        if (e instanceof ServerException) {
            String errorCode = ((ServerException) e).code;
            if (StringDecoder.decode(21126).equals(errorCode)) {
                // The counter is static and pre-incremented, so starting from 0, calls one to four
                // retry and the fifth call logs out; nothing here resets it.
                if (++SoftTokenAPI.invalidAccessTokenTimes > 4) {
                    fragment.showAlertDialogWithParam(fragment.getResources().getString(R.string.session_timeout), false, fragment.logoutListener);
                } else {
                    fragment.showAlertDialogWithParam(fragment.getResources().getString(R.string.request_time_out), false, null);
                    QuickTransactionFragment.restoreToken2(fragment);
                }
            }
        } else {
            ((BaseActivity) fragment.getActivity()).showAlertDialogWithParam(StringDecoder.decode(21127), false, null, null);
        }
    }

    /**
     * On success result.
     *
     * @param object Object.
     */
    @Override
    public void onSuccess(Object object) {
        // The cast assumes the result is a Customer.
        Customer customer = (Customer) object;
        List<Account> filteredList = LiteLoginClient.filterAccountListForTXN(customer, null, StringDecoder.decode(21128));

        //save account list
        fragment.selectedItems = fragment.saveInitialTXN(filteredList);

        // Wraps the default shared preferences of the application context; the fragment must still
        // be attached, because getActivity returns null otherwise.
        ObscuredSharedPreferences sp = new ObscuredSharedPreferences(fragment.getActivity().getApplicationContext(),
                PreferenceManager.getDefaultSharedPreferences(fragment.getActivity().getApplicationContext()));

        // Uses the selection just saved on the fragment, so it must follow saveInitialTXN.
        LiteLoginClient.getInstance().getTransactions(sp, null, fragment.selectedItems
                , new TransactionsCallback(QuickTransactionCallBack.this));
    }
}
