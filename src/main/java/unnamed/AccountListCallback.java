package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceFragment;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.Customer;

import java.util.List;

/** The quick-balance account list: the saved accounts of the customer are shown. */
public class AccountListCallback extends BaseCallBack {
    public final BalanceFragment fragment;
    public final List<String> accountNumbers;

    public AccountListCallback(BalanceFragment fragment, List<String> accountNumbers) {
        this.fragment = fragment;
        this.accountNumbers = accountNumbers;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.hideProgressDialog();
        Customer customer = (Customer) result;
        fragment.listAdapter.update(LiteLoginClient.filterAccountList(customer, accountNumbers, null),
                ((BaseActivity) fragment.getActivity()).isLoggedIn());
    }

    @Override
    public void onFailed(int errorCode, Exception e) {
        fragment.hideProgressDialog();
        fragment.handleLoginError(e);
    }
}
