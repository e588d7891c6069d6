/*
 * Handles the reply to a customer lookup for the balance-settings screen by writing straight into
 * the fragment's public fields. On failure it hides the progress dialog and shows an alert. On
 * success it filters the list given at construction against the returned Customer, sizes the list
 * view to fit every row and installs a new adapter.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.BalanceSettingListAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;

import android.view.ViewGroup;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.Customer;

import java.util.List;

public class AccountFilterCallback extends BaseCallBack {
    public final List accountList;
    public final BalanceSettingFragment fragment;

    public AccountFilterCallback(BalanceSettingFragment fragment, List accountList) {
        super();
        this.fragment = fragment;
        this.accountList = accountList;
    }

    @Override
    public void onFailed(int responseCode, Exception exception) {
        // The dialog is hidden before the alert is shown, and getActivity is cast to BaseActivity,
        // so the fragment must be attached to one when this runs.
        fragment.hideProgressDialog();
        ((BaseActivity) fragment.getActivity()).showAlertDialogWithParam(vfhrx.u.a(20183), false, null, null);
    }

    @Override
    public void onSuccess(Object data) {

        Customer customer = (Customer) data;
        fragment.hideProgressDialog();
        // Only a feature name equal to this fixed string uses filterAccountListForTXN; every other
        // name goes through filterAccountList.
        if (fragment.featureName.equals(vfhrx.u.a(20184))) {
            fragment.accounts = LiteLoginClient.filterAccountListForTXN(customer, accountList, fragment.featureName);
        } else {
            fragment.accounts = LiteLoginClient.filterAccountList(customer, accountList, fragment.featureName);
        }
        ViewGroup.LayoutParams params = fragment.listView.getLayoutParams();
        int height = (int) fragment.getContext().getResources().getDimension(R.dimen.listview_setting_height);
        // The list gets a fixed pixel height of rows times row height, e.g. 3 accounts at 60 px
        // give 180 px; an empty result gives height 0.
        params.height = fragment.accounts.size() * height;
        fragment.listView.setLayoutParams(params);

        fragment.adapter = new BalanceSettingListAdapter(fragment.getActivity(), fragment.accounts,
                StringUtils2.concat(new StringBuilder(), fragment.featureName, vfhrx.u.a(20185)));
        fragment.listView.setAdapter(fragment.adapter);
    }
}
