/*
 * Completes a customer request for the quick transaction screen, and both outcomes hide the
 * progress dialog. Success refreshes the adapter with the customer's transactions and the
 * activity's login state. Failure depends on the error type, and any non-server exception shows a
 * generic alert through the activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.QuickTransactionFragment;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.Customer;

import strings.StringDecoder;

public class QuickTransactionCallback extends BaseCallBack
{
    public final QuickTransactionFragment fragment;

    public QuickTransactionCallback(QuickTransactionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object)
    {
        Customer customer = (Customer) object;
        fragment.hideProgressDialog();
        fragment.quickTransactionAdapter.update(LiteLoginClient.getInstance().getTransactionsFromCustomer(customer), fragment.baseActivity.isLoggedIn());
    }

    @Override
    public void onFailed(int errorCode, Exception e)
    {
        fragment.hideProgressDialog();
        if (e instanceof ServerException)
        {
            String errBreezeCode = ((ServerException) e).code;
            // Only the server code matching StringDecoder.decode(22094) is handled; any other
            // ServerException code ends with just the dialog hidden.
            if (StringDecoder.decode(22094).equals(errBreezeCode))
            {
                SoftTokenAPI.invalidAccessTokenTimes++;
                // The counter is static and is not reset here. Failures 1 to 4 show the invalid
                // token alert and restore the token. The fifth and later show the network error
                // alert with the fragment's logoutListener.
                if (SoftTokenAPI.invalidAccessTokenTimes > 4)
                {
                    fragment.showAlertDialogWithParam(fragment.getResources().getString(R.string.general_network_err), false, fragment.logoutListener);
                } else
                {
                    fragment.showAlertDialogWithParam(fragment.getResources().getString(R.string.invalid_access_token), false, null);
                    QuickTransactionFragment.restoreToken2(fragment);
                }
            }
        } else
        {
            ((BaseActivity) fragment.getActivity()).showAlertDialogWithParam(StringDecoder.decode(22095), false, null, null);
        }
    }
}
